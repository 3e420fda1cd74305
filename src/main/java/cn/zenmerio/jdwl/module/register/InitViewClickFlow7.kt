/*
 * Turns clicks on this view into a cold Flow: collecting it installs a listener that sends each
 * clicked view into the channel, and ending collection removes the listener.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.initViewClickFlow7(): Flow<View> = callbackFlow {
    this@initViewClickFlow7.setOnClickListener {
        if (!isClosedForSend) {
            try {
                // This call does not suspend, so a click is dropped if the channel buffer is full.
                trySend(it)
            } catch (e: CancellationException) {
                // The channel was cancelled; the click is dropped.
            }
        }
    }
    awaitClose {
        this@initViewClickFlow7.setOnClickListener(null)
    }
}
