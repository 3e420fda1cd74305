/*
 * Listener that forwards each clicked view to a producer's channel unless that channel is closed
 * for sending.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

@ExperimentalCoroutinesApi
private class ClickTriggerDefault5Listener(private val scope: ProducerScope<View?>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend)
            try {
                // trySend does not suspend, and its failed result is discarded.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
    }

}
