/*
 * Runs the stored callback once on the stored view and never suspends.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View

class ClickTriggerOnClickSuspend(private val view: View, private val onClick: (View) -> Unit) {

    suspend fun run() {
        onClick(view)
    }
}
