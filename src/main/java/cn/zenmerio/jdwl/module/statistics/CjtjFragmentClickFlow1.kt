/*
 * Turns clicks on a view into channel sends: each click offers the view while the channel is open,
 * and the listener is removed once the channel closes.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.clickFlow1(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                // trySend never suspends, so a full or closed channel drops the click instead of
                // blocking the UI thread.
                trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled between the check and the send
            }
        }
    }
    awaitClose { view.setOnClickListener(null) }
}
