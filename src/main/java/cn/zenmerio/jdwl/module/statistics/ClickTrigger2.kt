/*
 * Calls the callback immediately on this view and registers no listener.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

suspend fun View.clickTrigger2(onClick: (View) -> Unit) {
    onClick(this)
}
