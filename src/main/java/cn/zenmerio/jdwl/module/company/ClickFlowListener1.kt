/*
 * Offers each clicked view to a producer channel without suspending, dropping clicks once it is
 * closed.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ClickFlowListener1(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // A failed send, such as a full buffer, is ignored.
                scope.trySend(view)
            } catch (e: CancellationException) {
                // Channel was cancelled; the click is dropped.
            }
        }
    }
}
