/*
 * Turns clicks on the view into channel sends through ClickListener7, lasting until the producer
 * closes.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickFlowBlock7(view: View) {
    val listener = ClickListener7(this)
    view.setOnClickListener(listener)
    // Suspends until close, then detaches the listener so clicks stop.
    awaitClose { view.setOnClickListener(null) }
}
