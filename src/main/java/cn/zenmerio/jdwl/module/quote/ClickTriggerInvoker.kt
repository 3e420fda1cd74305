/*
 * Calls the stored click callback with the stored view, without suspending.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View

class ClickTriggerInvoker(private val view: View, private val onClick: (View) -> Unit) {

    suspend fun run() {
        onClick(view)
    }
}
