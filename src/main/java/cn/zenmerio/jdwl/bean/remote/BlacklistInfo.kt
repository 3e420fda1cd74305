/*
 * Holds one blacklist record as 25 nullable strings, so any field may be missing; as a data class,
 * its equality, hashing and copy cover every field.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Dates, flags and version stay raw strings, so callers must parse them.
 */
data class BlacklistInfo(
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val flowChoose: String?,
    val flowNext: String?,
    val flowState: String?,
    val hmdId: String?,
    val hmdType: String?,
    val id: String?,
    val isJd: String?,
    val isWl: String?,
    val lyBiaoshi: String?,
    val reqDate: String?,
    val ryName: String?,
    val ryPhone: String?,
    val ryZhengjianhao: String?,
    val shuoming: String?,
    val state: String?,
    val taskKey: String?,
    val tgsj: String?,
    val updateDate: String?,
    val version: String?
)
