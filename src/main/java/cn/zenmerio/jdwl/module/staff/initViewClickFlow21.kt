/*
 * Sends each click on the view into this producer's channel.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.initViewClickFlow21(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                // trySend never suspends, so when the channel buffer is full the click is lost.
                trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled; the click is dropped
            }
        }
    }
    // Suspends until the channel closes, then detaches the listener from the view.
    awaitClose { view.setOnClickListener(null) }
}
