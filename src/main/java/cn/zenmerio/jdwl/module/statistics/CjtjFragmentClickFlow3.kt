/*
 * A file-private copy of clickFlow1: clicks become non-blocking channel sends, and the listener is
 * detached when the producer channel closes.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickFlow3(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled between the check and the send
            }
        }
    }
    // Keeps the producer suspended, so the listener is cleared only on close.
    awaitClose { view.setOnClickListener(null) }
}
