/*
 * Holds one client record as plain text values: every property is a nullable String, dates and
 * is-prefixed flags included, so readers must null-check and parse them themselves.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Being a data class, its equals, hashCode, toString, copy and componentN functions use all thirty
 * constructor properties in declaration order, so reordering them changes destructuring results.
 */
data class ClientInfo(
    val id: String?,
    val createDate: String?,
    val updateDate: String?,
    val khId: String?,
    val compId: String?,
    val compName: String?,
    val compCode: String?,
    val khName: String?,
    val khBianhao: String?,
    val khType: String?,
    val khAddress: String?,
    val khTyshxydm: String?,
    val khZhengjianhao: String?,
    val khLianxiren: String?,
    val khLianxifangshi: String?,
    val khXinyudu: String?,
    val areaName: String?,
    val areaCode: String?,
    val isXieyikehu: String?,
    val isJd: String?,
    val isWl: String?,
    val isGongyingshang: String?,
    val isKehu: String?,
    val isYunshudanwei: String?,
    val isNetwork: String?,
    val state: String?,
    val beizhu: String?,
    val createUserId: String?,
    val createUserName: String?,
    val reqDate: String?
)
