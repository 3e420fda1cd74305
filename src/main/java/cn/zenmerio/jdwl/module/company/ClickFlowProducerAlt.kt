/*
 * Installs a channel-backed click listener on the view, keeps the producer open until it closes,
 * and then removes the listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickFlowProducerAlt(view: View) {
    view.setOnClickListener(ClickFlowListener(this))
    awaitClose { view.setOnClickListener(null) }
}
