/*
 * Immutable pair of a MonitorBean list and an Int total, compared by value.
 */
package cn.zenmerio.jdwl.bean.remote

data class MonitorResult constructor(
    val list: List<MonitorBean>,
    val total: Int
)
