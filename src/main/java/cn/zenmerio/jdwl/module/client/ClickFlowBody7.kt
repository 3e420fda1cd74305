/*
 * Streams the view's clicks as channel elements for as long as the channel stays open.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

internal suspend fun ProducerScope<View>.clickFlowBody7(view: View) {
    view.setOnClickListener {
        // trySend never suspends inside the click callback, so a click the channel cannot take is
        // dropped.
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    awaitClose { view.setOnClickListener(null) }
}
