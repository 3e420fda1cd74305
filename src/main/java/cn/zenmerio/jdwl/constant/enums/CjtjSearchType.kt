/*
 * Lists search scopes. Both fields are private, so callers only see the constants themselves.
 */
package cn.zenmerio.jdwl.constant.enums

/**
 * 搜索类型
 */
enum class CjtjSearchType(
    private val typeName: String,
    private val type: Int
) {
    POLICE("派出所",1),
    COMPANY("网点",2),
    ORDER("单号",3),
    SJ("市局",4),
    FJ("分局",5)
}
