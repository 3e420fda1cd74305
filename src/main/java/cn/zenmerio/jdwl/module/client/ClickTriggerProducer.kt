/*
 * Streams a view's clicks through the producer channel until collection ends.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.clickTriggerProducer(view: View) {
    view.setOnClickListener(ClickTriggerListener(this))
    // Removes the listener once the channel closes.
    awaitClose({ view.setOnClickListener(null) })
}
