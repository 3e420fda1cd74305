/*
 * Forwards every click on one view into a producer channel, then suspends until the channel closes
 * and removes the listener.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend inline fun ProducerScope<View>.clickTriggerDefault15(clickFlow: View):Unit {
    // This replaces any click listener already on the view, and the null reset removes it rather
    // than restoring the earlier one.
    clickFlow.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View): Unit {
            if (!isClosedForSend) {
                try {
                    // trySend never suspends, so a click is dropped when the buffer is full.
                    trySend(view)
                } catch (ignore: CancellationException) {
                }
            }
        }
    })
    // Detach the listener once the flow is closed
    awaitClose {
        clickFlow.setOnClickListener(null)
    }
}
