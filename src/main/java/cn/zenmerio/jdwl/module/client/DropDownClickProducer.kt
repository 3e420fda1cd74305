/*
 * Sets a DropDownClickSender as the view's click listener for the given scope and removes it when
 * the scope closes.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DropDownClickProducer(private val view: View) {
    suspend fun run(scope: ProducerScope<View>) {
        view.setOnClickListener(DropDownClickSender(scope))
        // Suspends until the channel closes; clearing the listener stops further clicks from
        // reaching the closed scope.
        scope.awaitClose { view.setOnClickListener(null) }
    }
}
