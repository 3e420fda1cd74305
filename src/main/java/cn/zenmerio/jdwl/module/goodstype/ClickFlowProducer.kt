/*
 * Sends each click of a view into the producer channel until the channel closes.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * 点击流生成器
 */
internal suspend fun ProducerScope<View>.clickFlowProducer(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (ignored: CancellationException) {
            }
        }
    }
    // Suspends until the channel closes, then removes the listener so later clicks send nothing.
    awaitClose { view.setOnClickListener(null) }
}
