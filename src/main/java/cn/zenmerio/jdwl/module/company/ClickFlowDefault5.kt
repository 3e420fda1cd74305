/*
 * Emits the clicked view for each click while the flow is collected; starting collection installs
 * the click listener, replacing any earlier one.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.CancellationException

internal fun View.clickFlowDefault5(): Flow<View> = channelFlow {
    setOnClickListener { view ->
        // Drop clicks once the channel no longer accepts elements
        if (!isClosedForSend) {
            try {
                trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until collection ends, then detaches the listener so the view no longer sends into
    // the closed channel.
    awaitClose { setOnClickListener(null) }
}
