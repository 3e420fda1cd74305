/*
 * Sends every click on the given view into the producer channel and drops clicks once sending is
 * closed.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.clickFlow2(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend)
            try { trySend(it) } catch (e: CancellationException) { }

    }
    // Clearing the listener on close stops further sends.
    awaitClose {
        view.setOnClickListener(null)
    }
}
