package cn.zenmerio.jdwl.module.register

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

// Sends the view on every click until the channel closes, then removes the listener.
private suspend fun ProducerScope<Any?>.clickFlowProducer(view: View) {
    // offer never suspends; a click that cannot be sent is dropped.
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (_: CancellationException) {
            }
        }
    }
    // Suspends until the channel closes, so clicks keep flowing until then.
    awaitClose { view.setOnClickListener(null) }
}
