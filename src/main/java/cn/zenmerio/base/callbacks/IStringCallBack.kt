/*
 * Single-method callback, so a caller gets index, item and source list in one call.
 */
package cn.zenmerio.base.callbacks

/**
 * 字符串列表选择回调: 选中的位置、选中项和整个列表
 */
interface IStringCallBack {
    fun onResult(index: Int, item: String, list: ArrayList<String>)
}
