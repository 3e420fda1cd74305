/*
 * Pairs a generic list payload with its count, which defaults to zero.
 */
package cn.zenmerio.base.net.bean

data class ListData<T>(
    val count: Int = 0,
    val list: T
)
