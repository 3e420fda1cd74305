/*
 * Forwards the Editable from each afterTextChanged call into a producer channel.
 */
package cn.zenmerio.jdwl.module.car

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class TextChangeSender(
    private val scope: ProducerScope<Editable?>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Sending is skipped once the channel is closed, for example after the collector stops.
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, so it can run inside the synchronous UI callback.
                scope.trySend(s)
            } catch (e: CancellationException) {
                // In case it's already closed, we can ignore the exception
            }
        }
    }
}
