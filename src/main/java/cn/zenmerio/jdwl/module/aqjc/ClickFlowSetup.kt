/*
 * Sends each click on the view into the producer channel, and removes the listener when the
 * channel closes.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.listenClicks(ref: View) {
    ref.setOnClickListener(ClickSendListener(this))
    awaitClose { ref.setOnClickListener(null) }
}
