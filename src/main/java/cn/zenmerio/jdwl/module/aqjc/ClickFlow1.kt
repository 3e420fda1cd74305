/*
 * Sends each tap on the view into the producer channel until it closes, then clears the listener.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickFlow1(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: java.util.concurrent.CancellationException) {
                // ignore
            }
        }
    }
    // Suspends here until the channel closes, keeping the listener attached meanwhile.
    awaitClose { view.setOnClickListener(null) }
}
