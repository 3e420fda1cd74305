/*
 * Emits the view each time it is clicked, for as long as a collector is active. The listener is
 * set when collection starts and cleared when collection is cancelled.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clickFlowDefault3():Flow<View> =callbackFlow{
    val listener = object : View.OnClickListener{
        override fun onClick(view: View) {
            if (!isClosedForSend) {
                try {
                    trySend(view)
                } catch (e: CancellationException) {}
            }
        }
    }

   setOnClickListener(listener)

    awaitClose{setOnClickListener(null)}


}
