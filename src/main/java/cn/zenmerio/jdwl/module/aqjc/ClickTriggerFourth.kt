/*
 * Invokes the callback once with the view, without registering any listener.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

suspend fun clickTriggerFourth(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
