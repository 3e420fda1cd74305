/*
 * Bridges a view's clicks into a producer channel through ClickForwardListener, suspending until
 * the channel closes and then detaching the listener.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ProducerScope<View>.listenForClicks(view: View) {
    view.setOnClickListener(ClickForwardListener(this))
    awaitClose {
        view.setOnClickListener(null)
    }
}
