/*
 * Turns clicks on one view into values sent through this producer's channel until the channel is
 * closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.staffUpdateActivityInitViewClickTrigger19(view: View) {
    view.setOnClickListener(StaffUpdateActivityInitViewClickTrigger19Listener(this))
    // Suspends until the channel closes, then clears the listener so the view stops sending.
    awaitClose {
        view.setOnClickListener(null)
    }
}
