/*
 * Turns clicks on a view into elements of this producer's channel, sending each click without
 * suspending, and only while the channel is still open for sending.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

private suspend fun ProducerScope<View>.clickFlowBody(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled meanwhile; the click is dropped
            }
        }
    }
    // Suspends until the channel closes, then detaches the listener from the view.
    awaitClose { view.setOnClickListener(null) }
}
