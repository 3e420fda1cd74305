/*
 * Calls the given click handler once, passing it the view.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View

internal suspend fun clickTriggerCall(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
