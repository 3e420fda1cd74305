/*
 * Sends each click on a view into the producer's channel, then detaches the listener once the
 * channel closes.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.collectClicks(view: View) {
    view.setOnClickListener { clickView ->
        if (!isClosedForSend) {
            try {
                // Non-suspending send, so a click is dropped if the channel cannot accept it.
                trySend(clickView)
            } catch (e: CancellationException) {
            }
        }

    }
    awaitClose {
        view.setOnClickListener(null)
    }
}
