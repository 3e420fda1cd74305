/*
 * Read-only data class holding a remote result: integer lists, NameValue lists, string lists and
 * the Int isFJ, all non-null, with equals, hashCode and copy covering every field.
 */
package cn.zenmerio.jdwl.bean.remote

data class MainCompanyResult(
    val ajj: List<Int>,
    val data: List<Int>,
    val isFJ: Int,
    val jdData: List<Int>,
    val jdDwLxData: List<NameValue>,
    val jymsData: List<NameValue>,
    val kdg: List<Int>,
    val pinpaiData: List<Int>,
    val wlData: List<Int>,
    val wlDwLxData: List<NameValue>,
    val xAxis: List<String>,
    val xAxisJdDwLxData: List<String>,
    val xAxisJymsData: List<String>,
    val xAxisPinpaiData: List<String>,
    val xAxisWlDwLxData: List<String>
)
