/*
 * Forwards each click into the producer channel it was built with, unless that channel is already
 * closed for sending.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickFlowListener5(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends, so a click that cannot be delivered is dropped.
                scope.trySend(v)
            } catch (ignored: CancellationException) {
            }
        }
    }
}
