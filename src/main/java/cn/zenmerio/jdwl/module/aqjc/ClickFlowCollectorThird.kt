/*
 * Attaches a ClickOfferListener bound to this producer, and clears it when the channel closes.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.collectClicksThird(view: View) {
    view.setOnClickListener(ClickOfferListener(this))
    awaitClose {
        view.setOnClickListener(null)
    }
}
