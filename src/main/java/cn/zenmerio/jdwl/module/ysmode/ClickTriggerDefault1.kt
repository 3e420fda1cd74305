/*
 * Turns each click on the given view into a channel element for the enclosing producer, and keeps
 * the listener attached until that channel closes.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickTriggerDefault1(
    clickFlow: View,
) {
    clickFlow.setOnClickListener {
        if (!this.isClosedForSend)
            try {
                this.trySend(it)
            } catch (e: CancellationException) {
            }
    }
    awaitClose {
        // Clearing the listener stops any further sends.
        clickFlow.setOnClickListener(null)
    }

}
