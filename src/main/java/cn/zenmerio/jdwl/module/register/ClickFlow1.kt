package cn.zenmerio.jdwl.module.register

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

// Emits the clicked view on every click; the listener is removed once the flow is closed.
fun View.clickFlow() = callbackFlow<View> {
    // Replaces any click listener already set on this view.
    setOnClickListener {
        if (isClosedForSend.not()) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until collection stops, then detaches the listener.
    awaitClose { setOnClickListener(null) }
}

// Sends the clicks of the view until the channel closes, then detaches the listener.
@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow1(view: View) {
    // Replaces any existing listener; after close the view has none, and the earlier one isn't
    // restored.
    view.setOnClickListener(ClickFlowListener1(this))
    awaitClose { view.setOnClickListener(null) }
}
