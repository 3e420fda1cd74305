package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Creates a cold Flow that emits clicks (one element = one click). */
fun clickFlow(view: View): Flow<View> = callbackFlow {
    // Replaces any click listener already on view, so only one collector receives clicks.
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try { trySend(v) } catch (_: CancellationException) { }
        }
    }
    awaitClose { view.setOnClickListener(null) }
}
