/*
 * Attaches a click listener built from this producer scope to the view, then suspends until the
 * channel closes.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.clickFlowCollector1(view: View) {
    //当callbackFlow运行时
    view.setOnClickListener(ClickFlowListener1(this))
    //当callbackFlow停止时
    awaitClose{view.setOnClickListener(null)}
}
