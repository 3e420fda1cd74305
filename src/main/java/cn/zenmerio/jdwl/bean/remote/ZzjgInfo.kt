/*
 * Holds one remote record as an immutable data class in which every field is a nullable String, so
 * a missing value comes through as null rather than stopping construction.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Dates, ids and state are kept as raw strings, so callers must parse or compare them themselves;
 * generated equality compares all 21 fields.
 */
data class ZzjgInfo(val areaCode: String?,
                    val areaCodeName: String?,
                    val beizhu: String?,
                    val compCode: String?,
                    val compId: String?,
                    val compName: String?,
                    val createDate: String?,
                    val createUserId: String?,
                    val createUserName: String?,
                    val fzrName: String?,
                    val fzrPhoneNumber: String?,
                    val id: String?,
                    val parentZzId: String?,
                    val reqDate: String?,
                    val sjName: String?,
                    val state: String?,
                    val updateDate: String?,
                    val zzAddress: String?,
                    val zzCode: String?,
                    val zzId: String?,
                    val zzName: String?)
