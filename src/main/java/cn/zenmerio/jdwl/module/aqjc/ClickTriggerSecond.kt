/*
 * Calls onClick right away with the given view, and nothing waits for an actual click.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

suspend fun clickTriggerSecond(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
