/*
 * Passes the view to the callback immediately, exactly once, without suspending.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal suspend fun clickTrigger2(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
