/*
 * Turns taps on a view into a cold flow: collecting installs a click listener, and ending
 * collection removes it.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import androidx.annotation.CheckResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@CheckResult
fun View.clickFlow21() = callbackFlow<View> {
    setOnClickListener { v ->
        // Clicks arriving after the channel is closed are dropped
        if (!isClosedForSend) {
            try {
                // trySend never suspends, so a click is dropped rather than blocking when the
                // buffer is full.
                trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }

    awaitClose {
        setOnClickListener(null)
    }
}
