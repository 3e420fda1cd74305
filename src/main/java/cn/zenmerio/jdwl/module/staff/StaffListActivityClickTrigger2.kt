/*
 * Runs a lambda on the View for each click.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 每次点击时以该 View 为接收者调用 [onClick]。
 */
internal inline fun View.clickTrigger(crossinline onClick: View.() -> Unit = {}) {
    // Collects on the main dispatcher in a new MainScope for each call.
    clickFlow().onEach { onClick() }.launchIn(MainScope())
}
