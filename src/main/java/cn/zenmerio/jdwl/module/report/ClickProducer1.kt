/*
 * Turns one view's clicks into elements of the enclosing producer channel.
 */
package cn.zenmerio.jdwl.module.report

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickProducer1(
    view: View
) {
    view.setOnClickListener(ClickOfferListener1(scope = this))
    // Suspends until the channel closes or is cancelled, then removes the listener from the view.
    awaitClose { view.setOnClickListener(null) }
}
