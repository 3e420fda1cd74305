/*
 * Holds one record as twelve nullable strings, so any field may be absent.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Equality, hashing and copy cover all twelve properties.
 */
data class Report(
    val bjbRyName: String?,
    val jbId: String?,
    val reqDate: String?,
    val bjbZhuti: String?,
    val jbNeirong: String?,
    val jbShuoming: String?,
    val jbLeixing: String?,
    val bjbCompName: String?,
    val state: String?,
    val flowState: String?,
    val flowNext: String?,
    val taskKey: String?,
)
