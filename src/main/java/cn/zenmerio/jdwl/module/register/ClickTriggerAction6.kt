/*
 * Calls the given click handler once with the view; nothing here suspends.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

private suspend fun clickTriggerAction(view: View, onClick: (View) -> Unit) {
    onClick.invoke(view)
}
