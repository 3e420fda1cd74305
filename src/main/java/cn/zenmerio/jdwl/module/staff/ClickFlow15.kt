/*
 * Turns clicks on a View into a Flow that emits that View.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * View点击扩展函数
 */
fun View.clickFlow15(): Flow<View> = callbackFlow {
    // Replaces any click listener already set on this View.
    setOnClickListener { view ->
        if (!isClosedForSend) {
            try {
                trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until the collector cancels, then detaches the listener.
    awaitClose { setOnClickListener(null) }
}
