/*
 * Passes the stored view to the stored callback on each invokeSuspend call, without suspending.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

class ClickTrigger18(private val clickTrigger: View, private val onClick: (view: View) -> Unit) {
    fun invokeSuspend(): Unit = onClick(clickTrigger)
}
