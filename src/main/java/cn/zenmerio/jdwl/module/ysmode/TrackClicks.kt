/*
 * Bridges a view's click listener into a producer channel, sending each clicked view and removing
 * the listener once the channel closes.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend inline fun ProducerScope<View>.trackClicks(target: View) {
    target.setOnClickListener { view ->
        if (!isClosedForSend) {
            try {
                trySend(view)
            } catch (e: CancellationException) {
                // The channel was cancelled while sending; the click is dropped.
            }
        }
    }
    // Suspends until the producer is closed or cancelled, then clears the listener so the view no
    // longer holds the channel.
    awaitClose { target.setOnClickListener(null) }
}
