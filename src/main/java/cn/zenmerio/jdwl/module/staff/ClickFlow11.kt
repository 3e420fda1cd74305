/*
 * Turns clicks on a single view into values sent through the receiving producer scope. The
 * function stays suspended until the channel closes and then unregisters the listener.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow11(view: View) {
    view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            with(this@clickFlow11) {
                // A click that lands after closing, or that races with cancellation, is silently
                // discarded.
                if (!isClosedForSend) {
                    try {
                        trySend(v)
                    } catch (e: CancellationException) {
                    }
                }
            }
        }
    })
    // Clearing the listener on close keeps later clicks from reaching a dead channel and lets the
    // view drop the scope.
    awaitClose { view.setOnClickListener(null) }
}
