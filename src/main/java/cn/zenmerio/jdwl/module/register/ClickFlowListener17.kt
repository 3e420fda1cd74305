/*
 * Offers each clicked view to the producer scope's channel unless that channel is already closed
 * for sending.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

@OptIn(ExperimentalCoroutinesApi::class)
class ClickFlowListener17(
    private val scope: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!scope.isClosedForSend) try {
            // This send does not suspend; if the channel is full or closes meanwhile, the failed
            // result is dropped.
            scope.trySend(v)
        } catch (e: CancellationException) {
            // Ignored
        }
    }
}
