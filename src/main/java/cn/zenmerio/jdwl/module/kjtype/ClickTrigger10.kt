/*
 * Calls the given callback once with the view, without suspending.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View

internal suspend fun clickTrigger10(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
