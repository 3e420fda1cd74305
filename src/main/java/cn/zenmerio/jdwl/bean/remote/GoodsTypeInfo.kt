/*
 * Immutable goods-type record holding every GoodsType field plus company, creator, id and date
 * fields; equality and copy cover all fifteen nullable properties.
 */
package cn.zenmerio.jdwl.bean.remote

data class GoodsTypeInfo(
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val id: String?,
    val reqDate: String?,
    val state: String?,
    val updateDate: String?,
    val wpBianhao: String?,
    val wpGuigexinghao: String?,
    val wpId: String?,
    val wpLeibie: String?,
    val wpName: String?
)
