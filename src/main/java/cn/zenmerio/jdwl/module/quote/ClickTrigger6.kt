package cn.zenmerio.jdwl.module.quote

import android.view.View

/**
 * 点击事件到达时，以被点击的 View 调用回调
 *
 * @param view 点击的 View
 * @param onClick 点击事件回调
 */
suspend fun clickTrigger13(view: View, onClick: (View) -> Unit) {

    // Invokes onClick once, right away, on the caller's thread with this view.
    onClick(view)
}
