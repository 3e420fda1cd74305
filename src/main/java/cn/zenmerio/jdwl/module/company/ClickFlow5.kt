/*
 * Turns clicks on a view into a flow of that view; collecting installs the listener and cancelling
 * removes it.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.CancellationException

/**
 * 点击[this]后发送点击的view.
 *
 * 添加监听[android.view.View.OnClickListener].
 */
public fun View.clickFlow() = callbackFlow<View> {
    setOnClickListener {
        // Clicks after the channel closes are dropped.
        if (isClosedForSend) return@setOnClickListener
        try {
            trySend(it)
        } catch (e: Throwable) {
            // Only cancellation is swallowed.
            if (e !is CancellationException) throw e
        }
    }

    awaitClose {
        setOnClickListener(null)
    }
}
