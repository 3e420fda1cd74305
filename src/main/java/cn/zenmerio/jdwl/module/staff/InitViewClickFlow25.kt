/*
 * Sends each click of the view into the producer channel, and clears the click listener once the
 * channel closes.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View?>.initViewClickFlow25(view: View) {
    view.setOnClickListener(InitViewClickFlowListener25(this))

    awaitClose {
        view.setOnClickListener(null)
    }
}
