/*
 * Turns a view's clicks into channel elements: while the channel is open, each click sends the
 * clicked view, and this replaces any listener already set.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
internal suspend fun ProducerScope<Any?>.clickFlowProducer(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until the producer closes; only then is the click listener cleared.
    awaitClose {
        view.setOnClickListener(null)
    }
}
