package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

// Forwards each click into the producer's channel while it is still open.
class ClickOfferListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(clickView: View) {
        if (!scope.isClosedForSend) {
            try {
                // Offer returns false and drops the click when the buffer is full; nothing
                // retries.
                scope.trySend(clickView)
            } catch (e: CancellationException) {
            }
        }
    }
}
