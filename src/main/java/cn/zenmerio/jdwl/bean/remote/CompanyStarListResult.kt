/*
 * Holds one record of twelve read-only, nullable string values; as a data class it compares by
 * value and supports copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class CompanyStarListResult(
    val areaCode: String?,
    val areaCodeName: String?,
    val beizhu: String?,
    val compName: String?,
    val flowNext: String?,
    val flowState: String?,
    val pjCompLevel: String?,
    val pjId: String?,
    val pjStarLevel: String?,
    val reqDate: String?,
    val state: String?,
    val taskKey: String?
)
