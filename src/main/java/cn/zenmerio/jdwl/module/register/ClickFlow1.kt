package cn.zenmerio.jdwl.module.register

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

// Emits the clicked view on every click; the listener is removed once the flow is closed.
fun View.clickFlow() = callbackFlow<View> {
    // Replaces any click listener already set on this view.
    setOnClickListener {
        if (isClosedForSend.not()) {
            try {
                offer(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until collection stops, then detaches the listener.
    awaitClose { setOnClickListener(null) }
}
