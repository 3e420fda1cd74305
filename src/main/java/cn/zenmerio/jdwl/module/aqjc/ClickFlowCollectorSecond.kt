/*
 * Sends each click on a view into the producer's channel through an anonymous listener object, and
 * removes that listener when the channel closes.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.collectClicksSecond(view: View) {
    view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(clickView: View) {
            // Skips the send once the channel no longer accepts elements.
            if (!isClosedForSend) {
                try {
                    trySend(clickView)
                } catch (e: CancellationException) {
                }
            }
        }
    })
    awaitClose {
        view.setOnClickListener(null)
    }
}
