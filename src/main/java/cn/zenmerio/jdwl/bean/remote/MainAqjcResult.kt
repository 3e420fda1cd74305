/*
 * Immutable holder of ten non-null lists; the data class supplies equals, copy and toString, and
 * nothing checks list lengths.
 */
package cn.zenmerio.jdwl.bean.remote

data class MainAqjcResult(
    val cishu: List<Int>,
    val fugailv: List<String>,
    val jingli: List<Int>,
    val quyu: List<String>,
    val renyuan: List<Int>,
    val tingye: List<Int>,
    val wangdian: List<Int>,
    val yinhuanshu: List<Int>,
    val yundan: List<Int>,
    val zhenggaishu: List<Int>
)
