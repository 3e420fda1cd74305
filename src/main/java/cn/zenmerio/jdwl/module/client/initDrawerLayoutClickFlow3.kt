/*
 * Turns clicks on the given view into values sent through the enclosing producer's channel, and
 * detaches the listener when that channel closes.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.initDrawerLayoutClickFlow3(
    view: View
) {
    val clickListener = object : View.OnClickListener {
        override fun onClick(
            v: View
        ) {
            this@initDrawerLayoutClickFlow3.channel.run {
                // A click that arrives after the channel is closed is skipped without sending.
                if (!isClosedForSend) {
                    try {
                        //可能会有CancellationException
                        trySend(v)

                    } catch (e: CancellationException) {
                    }
                }
            }
        }
    }
    view.setOnClickListener(clickListener)
    // Suspends here until the collector cancels or the channel closes, and only then removes the
    // view's click listener.
    awaitClose {
        view.setOnClickListener(null)
    }
}
