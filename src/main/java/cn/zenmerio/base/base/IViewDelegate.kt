/*
 * Contract for showing loading, confirm and error dialogs, with default Chinese message, title and
 * button texts.
 */
package cn.zenmerio.base.base

import android.view.View

interface IViewDelegate {
    /**
     * Overrides inherit these default values, so calling showLoading() with no argument passes the
     * default text.
     */
    fun showLoading(msg: CharSequence? = "加载中")
    fun showConfirm(
        msg: CharSequence?,
        title: String? = "温馨提示",
        confirmText: String? = "我知道了",
        listener: View.OnClickListener? = null
    )

    fun showError(
        msg: CharSequence?,
        title: String? = "错误提示",
        confirmText: String? = "我知道了",
        listener: View.OnClickListener? = null
    )
}
