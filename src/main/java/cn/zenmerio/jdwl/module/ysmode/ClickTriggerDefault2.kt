/*
 * Runs onClick synchronously with the given view, once per call, then returns.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View

suspend fun clickTriggerDefault2(
    clickTrigger: View,
    onClick: (clickTrigger: View) -> Unit,
) {
    onClick(clickTrigger)
}
