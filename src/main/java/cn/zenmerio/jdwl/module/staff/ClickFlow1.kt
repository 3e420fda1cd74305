/*
 * Sets a click listener on the view that passes each clicked view into the calling producer scope.
 * The function suspends while that listener stays registered.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow1(view: View) {
    view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            with(this@clickFlow1) {
                // The closed check and the catch stop a click that arrives during cancellation
                // from escaping onClick.
                if (!isClosedForSend) {
                    try {
                        trySend(v)
                    } catch (e: CancellationException) {
                    }
                }
            }
        }
    })
    // Suspends until the collector cancels or the channel closes. The listener is then removed, so
    // the view stops referencing this scope.
    awaitClose { view.setOnClickListener(null) }
}
