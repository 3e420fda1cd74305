/*
 * Feeds a view's clicks into a producer channel until the channel closes, then detaches the
 * listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<View>.listenClicks(view: View) {
    view.setOnClickListener { element: View ->
        if (!isClosedForSend) {
            try {
                trySend(element)
            } catch (e: CancellationException) {
            }
        }
    }
    awaitClose { view.setOnClickListener(null) }
}
