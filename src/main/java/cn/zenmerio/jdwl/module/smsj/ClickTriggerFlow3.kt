/*
 * Feeds each click on the view into this producer's channel.
 */
package cn.zenmerio.jdwl.module.smsj

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickTriggerFlow(view: View) {
  view.setOnClickListener(ViewClickSender3(this))
  // Suspends until the flow closes, then detaches the listener from the view.
  awaitClose { view.setOnClickListener(null) }
}
