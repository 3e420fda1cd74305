/*
 * Immutable record of name, state, idleSince text and an Int message count.
 */
package cn.zenmerio.jdwl.bean.remote

data class MonitorBean constructor(
    val idleSince: String,
    val messages: Int,
    val name: String,
    val state: String
)
