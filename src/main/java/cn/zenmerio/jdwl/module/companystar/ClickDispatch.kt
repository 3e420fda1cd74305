package cn.zenmerio.jdwl.module.companystar

import android.view.View

/** View点击事件分发：把View交给回调执行点击动作 */
internal fun dispatchClick(view: View, onClick: (View) -> Unit) = onClick(view)
