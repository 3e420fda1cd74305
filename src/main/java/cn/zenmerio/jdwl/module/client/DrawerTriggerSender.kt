/*
 * Click listener that pushes each clicked view into a producer channel.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class DrawerTriggerSender(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // Once the scope is closed for send, later clicks are dropped without any send attempt.
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends, so it can run from the click callback; a full or closed
                // channel yields a failed result that is discarded.
                scope.trySend(view)
            } catch (e: CancellationException) {
                // ignore
            }
        }
    }
}
