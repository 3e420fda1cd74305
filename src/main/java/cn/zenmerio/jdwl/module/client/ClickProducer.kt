package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

// Sends every click on the view into the producer's channel until the flow is
// closed, then removes the click listener.
internal suspend fun ProducerScope<View>.trackClicks(view: View) {
    view.setOnClickListener {
        // Drop the click if the channel is already closed or being cancelled.
        if (!isClosedForSend) {
            // The channel can close after the check; a cancellation raised then is swallowed.
            try { trySend(it) } catch (_: CancellationException) { }
        }
    }
    // Suspends until the collector stops, so the listener lasts as long as the flow.
    awaitClose { view.setOnClickListener(null) }
}
