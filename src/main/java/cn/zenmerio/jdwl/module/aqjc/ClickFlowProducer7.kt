/*
 * Feeds each click on one view into a producer channel, sending the clicked view as the element.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickFlowProducer7(clickFlow: View): Unit =
    clickFlow.let { view: View ->
        val listener = View.OnClickListener { clickView: View ->
            if (!isClosedForSend) {
                try {
                    // trySend never suspends, so a click the channel cannot take at once is lost.
                    trySend(clickView)
                } catch (e: CancellationException) {
                    // channel was cancelled; the click is dropped
                }
            }
        }

        view.setOnClickListener(listener)
        // Suspends until the channel closes or is cancelled, then removes the listener from the
        // view.
        awaitClose { view.setOnClickListener(null) }

    }
