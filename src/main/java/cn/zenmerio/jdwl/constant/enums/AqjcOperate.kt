/*
 * Lists Aqjc operations, each carrying its display label in typeName, with no numeric code or
 * lookup.
 */
package cn.zenmerio.jdwl.constant.enums

enum class AqjcOperate(
    val typeName: String) {
    DETAIL("查看"),
    DELETE("删除"),
    CONFIRM("确认"),
    EDIT("修改"),
    REVIEW("复查"),
    APPLY("申请复查"), // 申请复查
    QRCODE("二维码"), // 生成二维码
    COMP_DETAIL("单位详情"), // 查看单位详情
}
