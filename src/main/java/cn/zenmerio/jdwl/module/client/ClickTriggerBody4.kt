/*
 * Calls the given click handler once with the view; although declared suspend, it never suspends.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View

internal suspend fun clickTriggerBody4(
    view: View,
    onClick: (View) -> Unit
) {
    onClick(view)
}
