/*
 * Collects clickFlow15 in the given scope and calls onClick with this View on each click until
 * cancelled.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 监听View点击事件
 */
fun View.clickTrigger16(scope: CoroutineScope, onClick: (View) -> Unit) {
    clickFlow15()
        .onEach { onClick(this) }
        .launchIn(scope)
}
