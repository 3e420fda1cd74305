/*
 * Feeds clicks on a view into a producer channel. The click listener is cleared once the channel
 * closes.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickTrigger1(receiver: View) {
    receiver.setOnClickListener(ExpressTypeListActivityInitViewsClickTriggerDefault11(this))
    awaitClose { receiver.setOnClickListener(null) }
}
