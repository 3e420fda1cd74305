/*
 * Data class of nullable strings; only wpId is reassignable and optional.
 */
package cn.zenmerio.jdwl.bean.remote

public data class GoodsTypeInsertParams(
    val wpBianhao: String?,
    val wpLeibie: String?,
    val wpName: String?,
    val wpGuigexinghao: String?,
    var wpId: String? = ""
)
