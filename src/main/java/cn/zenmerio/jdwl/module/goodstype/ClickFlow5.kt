/*
 * Forwards each click on a view into the enclosing producer's channel until that channel closes.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickFlow(view: View) {
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                trySend(v)
            } catch (_: CancellationException) { }
        }
    }
    // Suspends until close, then detaches the listener from the view.
    awaitClose { view.setOnClickListener(null) }
}
