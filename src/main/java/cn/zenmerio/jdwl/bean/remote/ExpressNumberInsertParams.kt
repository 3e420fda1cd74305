/*
 * Wraps a single nullable string, num, as an immutable parameter object.
 */
package cn.zenmerio.jdwl.bean.remote

data class ExpressNumberInsertParams(
    val num: String?
)
