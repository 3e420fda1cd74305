/*
 * Sets a ClickFlowListener tied to this producer on the view. It then suspends until the channel
 * closes and removes the listener.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.listenForClicks(view: View) {
    view.setOnClickListener(ClickFlowListener(this))
    awaitClose { view.setOnClickListener(null) }
}
