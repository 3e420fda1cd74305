/*
 * Bridges a view's clicks into a channel: it installs a listener, then suspends until the channel
 * closes and removes the listener.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ClickFlowProducer(
    private val clickFlow: View
) {
    suspend fun invoke(scope: ProducerScope<View>) {
        clickFlow.setOnClickListener(ClickFlowListener(scope))
        scope.awaitClose {
            clickFlow.setOnClickListener(null)
        }
    }
}
