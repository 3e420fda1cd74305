/*
 * Pairs an integer list with a string list; nothing here enforces equal lengths.
 */
package cn.zenmerio.jdwl.bean.remote

data class MainPersonResult(
    val data: List<Int>,
    val xAxis: List<String>
)
