/*
 * Carries the fields for adding one blacklist entry.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Only hmdId is a var, so it can be set after construction.
 */
class BlacklistInsertParams(
    val isJd: String?,
    val isWl: String?,
    val ryName: String?,
    val ryZhengjianhao: String?,
    val ryPhone: String?,
    val hmdType: String?,
    val shuoming: String?,
    var hmdId: String? = ""
)
