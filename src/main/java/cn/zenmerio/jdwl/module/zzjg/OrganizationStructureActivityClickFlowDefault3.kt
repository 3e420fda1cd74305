package cn.zenmerio.jdwl.module.zzjg

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends every click on [clickFlow] into this channel and removes the
 * listener once the channel is closed.
 */
private suspend fun ProducerScope<View>.clickFlowDefault(clickFlow: View) {
    clickFlow.setOnClickListener {
        if (!isClosedForSend) {
            try {
                // Non-suspending send: with a full buffer the click is dropped.
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until the channel closes, then releases the view's listener.
    awaitClose {
        clickFlow.setOnClickListener(null)
    }
}
