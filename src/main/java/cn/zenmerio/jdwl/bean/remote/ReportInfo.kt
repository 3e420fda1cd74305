/*
 * Holds one report record as immutable values, every one nullable so that an absent value stays
 * null instead of failing construction.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Dates, state and version stay raw strings with no parsing or checks. The generated equals,
 * hashCode and copy cover all 32 properties, and jbFj is compared element by element.
 */
data class ReportInfo(
    val areaCode: String?,
    val areaCodeName: String?,
    val beizhu: String?,
    val bjbCompId: String?,
    val bjbCompName: String?,
    val bjbRyDizhi: String?,
    val bjbRyName: String?,
    val bjbRyPhone: String?,
    val bjbRyZjh: String?,
    val bjbRyZjlx: String?,
    val bjbZhuti: String?,
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val flowChoose: String?,
    val flowNext: String?,
    val flowState: String?,
    val id: String?,
    val jbFj: List<Annex>?,
    val jbId: String?,
    val jbLeixing: String?,
    val jbNeirong: String?,
    val jbShuoming: String?,
    val reqDate: String?,
    val state: String?,
    val taskKey: String?,
    val tgsj: String?,
    val updateDate: String?,
    val version: String?
)
