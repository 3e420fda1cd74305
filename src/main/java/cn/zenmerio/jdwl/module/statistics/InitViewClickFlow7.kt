package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

// Sends each click into the producer channel until it is closed, then drops the listener
fun View.initViewClickFlow7(): suspend ProducerScope<View>.() -> Unit = {
    setOnClickListener {
        val channel: SendChannel<View> = this
        // A closed channel is skipped up front, because offer on a closed channel throws.
        if (!channel.isClosedForSend) {
            try {
                // offer never suspends, so it can run in the listener; a full buffer makes it
                // return false.
                channel.trySend(it)
            } catch (e: CancellationException) {
                // channel was cancelled meanwhile; the click is dropped
            }
        }
    }
    awaitClose { setOnClickListener(null) }
}
