/*
 * Streams clicks from one view into the surrounding producer scope. The listener is attached on
 * entry and detached when the channel closes.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow13(view: View) {
    view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            with(this@clickFlow13) {
                // Sending is skipped once the channel closes. Cancellation between the check and
                // trySend is caught and ignored.
                if (!isClosedForSend) {
                    try {
                        trySend(v)
                    } catch (e: CancellationException) {
                    }
                }
            }
        }
    })
    // Holds the producer open until cancellation, then unsets the listener so nothing keeps
    // sending into the closed channel.
    awaitClose { view.setOnClickListener(null) }
}
