/*
 * Immutable record of one list entry, with all fields non-null strings and data-class equality and
 * copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class TsingMonitorListResult(
    val address: String,
    val areaCode: String,
    val compName: String,
    val createUserName: String,
    val puid: String,
    val reqDate: String,
    val state: String,
    val vId: String,
    val county: String
)
