/*
 * Streams clicks on one view into a producer scope, replacing any listener the view had before.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class KdgInsertActivityInitViewClickTriggerDefault11(
    val view: View
) : suspend (ProducerScope<View>) -> Unit {
  override suspend fun invoke(scope: ProducerScope<View>) {
    view.setOnClickListener(KdgInsertActivityInitViewClickTriggerDefault11Listener(scope))
    // Waits for the scope to close, then detaches the listener from the view.
    scope.awaitClose {
      view.setOnClickListener(null)
    }
  }
}
