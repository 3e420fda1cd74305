/*
 * Carries the fields for an insert request as an immutable data class of nullable Strings.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Only sjName has a default and may be left out; the other eight arguments must be passed, even if
 * null.
 */
data class ZzjgInsertParams(val zzName: String?,
                            val zzCode: String?,
                            val parentZzId: String?,
                            val fzrName: String?,
                            val fzrPhoneNumber: String?,
                            val zzAddress: String?,
                            val areaCode: String?,
                            val beizhu: String?,
                            val sjName: String?="")
