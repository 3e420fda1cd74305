/*
 * Immutable record of twelve nullable strings, and as a data class it gets value-based equals,
 * hashCode, toString and copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class Client(
    val khLianxifangshi: String?,
    val khLianxiren: String?,
    val isKehu: String?,
    val isYunshudanwei: String?,
    val isGongyingshang: String?,
    val reqDate: String?,
    val khId: String?,
    val state: String?,
    val compName: String?,
    val khName: String?,
    val khType: String?,
    val isXieyikehu: String?
)
