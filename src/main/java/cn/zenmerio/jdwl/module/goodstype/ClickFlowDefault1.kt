/*
 * Turns clicks on a View into a Flow. Each collection installs its own listener, which pushes the
 * clicked view into the flow's channel, and removes it when collection stops.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clickFlowDefault1(): Flow<View> = callbackFlow<View>{
    val listener = object : View.OnClickListener{
        override fun onClick(view: View){
            // trySend does not suspend, so a click is dropped when the channel buffer is full.
            if (!isClosedForSend) {
                try{
                    trySend(view)
                }catch (e : CancellationException){
                }
            }
        }
    }
    setOnClickListener(listener)

    // Keeps the producer suspended until the collector cancels, then clears the view's click
    // listener.
    awaitClose { setOnClickListener(null) }
}
