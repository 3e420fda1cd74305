/*
 * Turns a view's clicks into a producer channel, sending each click until the channel closes and
 * then clearing the view's click listener.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ClickFlowProducer(private val view: View) {

    suspend fun produce(scope: ProducerScope<View>) {
        view.setOnClickListener(ClickSendListener(scope))
        scope.awaitClose {
            view.setOnClickListener(null)
        }
    }
}
