package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the view's clicks into this producer until it is closed, then removes the listener.
 */
internal suspend fun ProducerScope<View>.clickFlowProducer2(view: View) {
    view.setOnClickListener(ClickFlowListener2(this))
    // Suspends until the producer closes, then clears the listener so the view stops holding this
    // scope.
    awaitClose { view.setOnClickListener(null) }
}
