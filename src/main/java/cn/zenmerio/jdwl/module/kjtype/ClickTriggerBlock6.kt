/*
 * Calls the given handler once with the view, adding nothing.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View

internal fun clickTriggerBlock6(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
