/*
 * Suspending wrapper that passes the clicked view straight to the supplied handler.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View

/**
 * 点击事件处理
 */
internal suspend fun runClickAction(v: View, onClick: (View) -> Unit) {
    onClick(v)
}
