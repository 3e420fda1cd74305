/*
 * Holds totals, keyed lists, nested rows and integer counts per key.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Every property here is declared non-null.
 */
class KeyAreaResult(
    val total: List<String>,
    val list: Map<String,List<String>>,
    val map: List<List<String>>,
    val wtj: Map<String,Int>
) {
}
