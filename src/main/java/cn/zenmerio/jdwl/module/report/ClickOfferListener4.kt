/*
 * A click listener that sends each clicked view into the producer channel it was built with.
 */
package cn.zenmerio.jdwl.module.report

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickOfferListener4(
    private val scope: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Once the channel is closed, later clicks are ignored.
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends the UI thread; if the buffer is full, the failed result
                // is ignored and the click is lost.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
