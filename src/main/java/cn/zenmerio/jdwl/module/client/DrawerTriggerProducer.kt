/*
 * Routes clicks on one view into a producer scope until that scope closes.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DrawerTriggerProducer(private val view: View) {
    suspend fun run(scope: ProducerScope<View>) {
        view.setOnClickListener(DrawerTriggerSender(scope))
        // Suspends until the channel closes, then clears the listener so the view stops sending.
        scope.awaitClose { view.setOnClickListener(null) }
    }
}
