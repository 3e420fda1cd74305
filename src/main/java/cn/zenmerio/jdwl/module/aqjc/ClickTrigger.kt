/*
 * Runs the callback once, directly, with the view, and registers no listener.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

suspend inline fun clickTrigger(view: View, crossinline onClick: (View) -> Unit) {
    onClick(view)
}
