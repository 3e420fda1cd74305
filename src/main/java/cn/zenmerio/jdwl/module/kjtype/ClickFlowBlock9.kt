/*
 * Turns clicks on the view into channel sends through ClickListener9 until the producer closes.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickFlowBlock9(view: View) {
    view.setOnClickListener(ClickListener9(this))
    // Suspends until close, then detaches the listener.
    awaitClose { view.setOnClickListener(null) }
}
