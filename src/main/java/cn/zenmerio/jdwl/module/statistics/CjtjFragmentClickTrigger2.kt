/*
 * Calls onClick with the view at once; no click listener is attached.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

fun clickTrigger2(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
