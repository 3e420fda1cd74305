/*
 * Forwards each click on the view into the producer's channel while that channel remains open for
 * sending.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.clickFlow(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend)
            try { trySend(it) } catch (e: CancellationException) { }

    }
    // Suspends until the channel closes, then detaches the listener.
    awaitClose {
        view.setOnClickListener(null)
    }
}
