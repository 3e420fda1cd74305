/*
 * Runs the given block directly on the view, with no click listener.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View

internal suspend fun clickTriggerDefault2(receiver: View,
    block: (View) -> Unit) { block(receiver) }
