package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

// Sends each click into the producer channel until it is closed, then drops the listener
fun View.initViewClickFlow5(): suspend ProducerScope<View>.() -> Unit = {
    setOnClickListener {
        val channel: SendChannel<View> = this
        // Once the channel is closed, offer would throw, so a late click is skipped here instead.
        if (!channel.isClosedForSend) {
            try {
                // offer never suspends, so it can run in the click callback; it returns false when
                // the buffer is full.
                channel.trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled meanwhile; the click is dropped
            }
        }
    }
    awaitClose { setOnClickListener(null) }
}
