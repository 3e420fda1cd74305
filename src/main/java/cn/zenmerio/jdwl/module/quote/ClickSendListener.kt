/*
 * Click listener that forwards each clicked view into a producer channel.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ClickSendListener(private val scope: ProducerScope<View>) : View.OnClickListener {

    override fun onClick(v: View) {
        // Once the channel is closed the click is skipped, and the result of trySend is ignored,
        // so a click that cannot be delivered is dropped.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(v)
            } catch (_: CancellationException) {
            }
        }
    }
}
