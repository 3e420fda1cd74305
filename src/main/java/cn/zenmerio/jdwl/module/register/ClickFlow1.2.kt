package cn.zenmerio.jdwl.module.register

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the clicks of the view until the channel closes, then detaches the listener.
@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow1(view: View) {
    // Replaces any existing listener; after close the view has none, and the earlier one isn't
    // restored.
    view.setOnClickListener(ClickFlowListener1(this))
    awaitClose { view.setOnClickListener(null) }
}
