/*
 * Routes clicks on one view into a producer scope until that scope closes.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DrawerClickProducer(private val view: View) {
    suspend fun run(scope: ProducerScope<View>) {
        view.setOnClickListener(DrawerClickSender(scope))
        // Suspends until the channel closes, then detaches the listener so the view stops sending.
        scope.awaitClose { view.setOnClickListener(null) }
    }
}
