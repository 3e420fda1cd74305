package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Suspends until the channel closes; replaces any click listener already set on view.
 */
internal suspend fun ProducerScope<View>.awaitClick1(view: View) {
    view.setOnClickListener(ClickFlowListener1(this))
    // Detach the listener once the channel is closed
    awaitClose { view.setOnClickListener(null) }
}
