/*
 * Calls onClick once with the given view, directly in the caller.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

internal suspend fun clickTriggerDefault4(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
