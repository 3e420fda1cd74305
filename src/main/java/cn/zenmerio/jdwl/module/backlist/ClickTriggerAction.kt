/*
 * Forwards a clicked view to the supplied callback, running inside a coroutine.
 */
package cn.zenmerio.jdwl.module.backlist

import android.view.View

/**
 * 触发点击回调
 */
suspend fun invokeClickAction(clickTrigger: View, onClick: (View) -> Unit) {
    onClick(clickTrigger)
}
