/*
 * A click listener that forwards each clicked view into a producer's channel and drops clicks once
 * the channel is closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class StaffUpdateActivityInitViewClickTrigger21Listener(
    private val scope: ProducerScope<View>
) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend on the UI thread: if the channel is full or closed, the
                // click is lost rather than queued.
                scope.trySend(v)
            } catch (t: CancellationException) {
                //ignore
            }
        }
    }
}
