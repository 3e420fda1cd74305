/*
 * Sends each click on the view into this producer's channel.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickTriggerProducer(view: View) {
    view.setOnClickListener(ChannelClickListener1(this))
    // Suspends until the channel closes, then clears the view's listener.
    awaitClose { view.setOnClickListener(null) }
}
