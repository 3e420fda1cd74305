/*
 * Calls the click callback once with the given view; nothing inside suspends.
 */
package cn.zenmerio.jdwl.module.starassess

import android.view.View

suspend fun clickTriggerInvoker(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
