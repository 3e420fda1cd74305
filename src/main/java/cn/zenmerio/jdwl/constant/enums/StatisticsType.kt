/*
 * Pairs statistic categories with hex integer codes and a private label, with UNKNOWN at -1.
 */
package cn.zenmerio.jdwl.constant.enums

/**
 * @describe  情况统计类型
 **/
enum class StatisticsType(val type: Int, private val typeName: String?) {
    COMPANY(0x0a, "单位"),
    PERSON(0x5a, "人员"),
    KDG(0x50, "快递柜"),
    AJJ(0x51, "安检机"),
    CHECK(0x01, "安全检查"),
    UNKNOWN(-1, "未知");

    companion object {

    }
}
