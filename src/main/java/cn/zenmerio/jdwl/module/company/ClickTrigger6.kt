/*
 * Runs the callback on each click until the coroutine is cancelled.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.flow.collect

/**
 * Collect [this] [clickFlow] event.
 */
private suspend inline fun View.clickTrigger(crossinline onClick: (View) -> Unit) =
    clickFlow().collect {
        // Passes the receiver view.
        onClick(this)
    }
