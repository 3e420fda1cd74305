/*
 * An open base class holding a row's key, a required flag, and flags for the line, top and bottom.
 */
package cn.zenmerio.jdwl.multitype.item

open class CommonKeyValueItem(
    var key: String? = "",
    var isRequired: Boolean = false,
    var isShowLine: Boolean = true,
    var isShowTop: Boolean = false,
    var isShowBottom: Boolean = false
)
