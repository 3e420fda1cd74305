/*
 * Exposes clicks on the view as a flow, with one listener per active collection.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

suspend fun View.clickFlow5() = callbackFlow<View> {
    val listener = View.OnClickListener {
        if (!isClosedForSend) try {
            trySend(it)
        } catch (x: CancellationException) {
            // Nothing to do here
        }
    }
    setOnClickListener(listener)
    // When collection stops, remove the listener so no further clicks reach the closed channel.
    awaitClose {
        setOnClickListener(null)
    }
}
