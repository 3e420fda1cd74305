/*
 * Forwards a view's clicks into a producer channel until that channel closes.
 */
package cn.zenmerio.jdwl.module.danhao

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

private suspend fun ProducerScope<View>.clickFlowProducer(clickFlow: View) {
    clickFlow.setOnClickListener {
        // Clicks after the channel has closed are dropped
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until the channel closes, then clears the listener so it stops holding this scope.
    awaitClose { clickFlow.setOnClickListener(null) }
}
