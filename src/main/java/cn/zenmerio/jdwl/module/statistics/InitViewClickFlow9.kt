package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

// Sends each click into the producer channel until it is closed, then drops the listener
fun View.initViewClickFlow9(): suspend ProducerScope<View>.() -> Unit = {
    setOnClickListener {
        val channel: SendChannel<View> = this
        // The closed check keeps offer from throwing for clicks after the flow is cancelled.
        if (!channel.isClosedForSend) {
            try {
                // offer never suspends, so it can run in the listener; with a full buffer the
                // click is dropped.
                channel.trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled meanwhile; the click is dropped
            }
        }
    }
    awaitClose { setOnClickListener(null) }
}
