/*
 * Installs a ClickFlowListener1 on the view for as long as the given producer scope stays open.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
class ClickFlow15(private val clickFlow: View) {
    suspend fun invokeSuspend(scope: ProducerScope<View>) {

        clickFlow.setOnClickListener(ClickFlowListener1(scope))

        // Suspends until the scope closes or is cancelled, then detaches the listener.
        scope.awaitClose { clickFlow.setOnClickListener(null) }
    }
}
