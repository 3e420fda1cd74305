package cn.zenmerio.jdwl.module.quote

import android.view.View

/**
 * 点击事件到达时，以被点击的 View 调用回调
 *
 * @param view 点击的 View
 * @param onClick 点击事件回调
 */
suspend fun clickTrigger11(view: View, onClick: (View) -> Unit) {

    // Calls onClick a single time with the passed view; no click is awaited.
    onClick(view)
}
