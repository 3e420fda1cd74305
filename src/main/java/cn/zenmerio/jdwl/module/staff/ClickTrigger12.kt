/*
 * Runs the click callback directly on the view, never suspending.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

suspend fun clickTrigger12(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
