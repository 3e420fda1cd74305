package cn.zenmerio.jdwl.module.client

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards each clicked view into the producer's channel; clicks after the channel closes are
 * dropped.
 */
class DropDownClickSender(private val scope: ProducerScope<View>) : View.OnClickListener {

    override fun onClick(view: View) {
        scope.channel.run {
            if (!isClosedForSend) {
                try {
                    // offer returns false on a full buffer, so that click is lost. Cancellation
                    // is ignored (可能会有CancellationException).
                    trySend(view)
                } catch (e: CancellationException) {

                }

            }
        }
    }
}
