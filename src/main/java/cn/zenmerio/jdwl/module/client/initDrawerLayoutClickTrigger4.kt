/*
 * Passes the given view to onClick a single time, immediately; the body never suspends.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View

internal suspend fun initDrawerLayoutClickTrigger4(
    view: View,
    onClick: (View) -> Unit
) {
    onClick(view)
}
