/*
 * Immutable goods-type record from remote data; every field is nullable.
 */
package cn.zenmerio.jdwl.bean.remote

data class GoodsType(
    val wpGuigexinghao: String?,
    val wpLeibie: String?,
    val wpId: String?,
    val reqDate: String?,
    val wpName: String?,
    val state: String?,
    val wpBianhao: String?
)
