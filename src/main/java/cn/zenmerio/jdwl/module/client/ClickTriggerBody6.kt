package cn.zenmerio.jdwl.module.client

import android.view.View

/**
 * Calls the callback once with the view and has no suspension point.
 */
internal suspend fun clickTriggerBody6(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
