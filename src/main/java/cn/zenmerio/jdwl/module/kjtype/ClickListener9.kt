/*
 * Click listener that offers the clicked view to a producer's channel without blocking the click
 * callback.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickListener9(
    private val scope: ProducerScope<View>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Skips the send once the channel no longer accepts elements.
        if (!scope.isClosedForSend) {
            try {
                // Result ignored, so a failed send simply loses the click.
                scope.trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
}
