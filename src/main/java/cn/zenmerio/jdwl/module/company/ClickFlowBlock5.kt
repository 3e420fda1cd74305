/*
 * Sends every click on the given view into this producer's channel.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.clickFlowBlock5(clickFlow:View) {
    clickFlow.setOnClickListener(
        ClickFlowListener5(
            this
        )
    )
    // Suspends until closed, then detaches the listener.
    awaitClose { clickFlow.setOnClickListener(null) }
}
