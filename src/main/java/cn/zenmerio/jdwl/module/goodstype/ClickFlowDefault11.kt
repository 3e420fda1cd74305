/*
 * Exposes a View's clicks as a Flow of that view. Collecting registers a click listener that feeds
 * the flow's channel, and cancelling collection clears the listener again.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clickFlowDefault11(): Flow<View> =callbackFlow{
    val listener = object :View.OnClickListener{
        override fun onClick(view: View){
            if (!isClosedForSend) {
                try {
                    trySend(view)
                }catch (e: CancellationException){

                }
            }
        }
    }
    setOnClickListener(listener)

    // Keeps the producer alive until collection ends, then unregisters the listener.
    awaitClose { setOnClickListener(null) }
}
