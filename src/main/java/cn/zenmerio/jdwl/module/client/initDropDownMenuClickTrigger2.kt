/*
 * Runs onClick once, right away, with the given view; nothing in the body suspends.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View

internal suspend fun initDropDownMenuClickTrigger2(
    v: View,
    onClick: (View) -> Unit
) {
    onClick(v)
}
