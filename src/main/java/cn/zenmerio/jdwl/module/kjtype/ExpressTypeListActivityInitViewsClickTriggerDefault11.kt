/*
 * A click listener that passes the clicked view into the producer channel without suspending.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ExpressTypeListActivityInitViewsClickTriggerDefault11(
    private val scope : ProducerScope<View>
) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        with(scope) {
            // Skips sending once the channel is closed. Because trySend does not suspend, a click
            // that cannot be delivered is dropped and the UI thread never blocks.
            if (!isClosedForSend) {
                try { trySend(view) } catch (_: CancellationException) {}
            }
        }
    }
}
