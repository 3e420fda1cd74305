/*
 * Private helper that feeds the view's clicks into the producer channel and is visible only inside
 * this file.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.clickFlow3(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend)
            try { trySend(it) } catch (e: CancellationException) { }

    }
    // Keeps the producer suspended and unregisters the listener on close.
    awaitClose {
        view.setOnClickListener(null)
    }
}
