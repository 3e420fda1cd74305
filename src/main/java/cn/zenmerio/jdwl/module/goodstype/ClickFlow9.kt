/*
 * Sends every click on the given view into the surrounding producer's channel, skipping clicks
 * once it is closed for sending.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickFlow(view: View) {
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                trySend(v)
            } catch (_: CancellationException) {
                // ignore
            }
        }
    }
    // Keeps the producer open; on close it clears the listener so the view stops feeding this
    // channel.
    awaitClose { view.setOnClickListener(null) }
}
