/*
 * Immutable record of thirteen nullable string fields, with value equality and copy from the data
 * class.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Dates, ids and state are all kept as strings.
 */
data class ExpressType(
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val id: String?,
    val kjId: String?,
    val kjLeixin: String?,
    val leixinDaihao: String?,
    val reqDate: String?,
    val state: String?,
    val updateDate: String?
)
