/*
 * Click listener for a callbackFlow producer: each click sends the clicked view, which may be
 * null, into the channel; once the channel is closed, the click is dropped.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope

class InitViewClickFlow9Listener(private val scope: ProducerScope<View?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (e: CancellationException) {
                // The channel was cancelled; the click is dropped.
            }
        }
    }
}
