/*
 * Forwards each click on a view into the producer channel it was built with, so whoever collects
 * that channel receives clicked views as a stream.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

@ExperimentalCoroutinesApi
class ChannelClickListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        with(scope) {
            // Clicks after the channel closes are dropped; trySend does not suspend, so a click is
            // also lost if the buffer is full.
            if (!isClosedForSend) {
                // the channel may be cancelled between the check and the send
                try {
                    trySend(v)
                } catch (e: CancellationException) {
                }
            }
        }
    }
}
