/*
 * Passes the view straight to onClick once, and the body itself never suspends.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

suspend fun clickTriggerThird(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
