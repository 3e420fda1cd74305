package cn.zenmerio.jdwl.module.quote

import android.view.View

/**
 * 点击事件到达时，以被点击的 View 调用回调
 *
 * view: 点击的 View
 * onClick: 点击行为回调
 */
suspend fun clickTrigger9(view: View, onClick: (View) -> Unit) {
    // Runs onClick once, immediately, with the given view; nothing here suspends.
    onClick(view)
}
