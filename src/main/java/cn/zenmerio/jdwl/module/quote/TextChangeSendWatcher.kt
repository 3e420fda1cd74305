/*
 * Text watcher that sends the field's text into a producer channel after each edit.
 */
package cn.zenmerio.jdwl.module.quote

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class TextChangeSendWatcher(private val scope: ProducerScope<Editable?>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only the after-change callback forwards anything, and it sends the Editable itself rather
     * than a String copy.
     */
    override fun afterTextChanged(s: Editable?) {
        // The edit is skipped once the channel is closed, and the result of trySend is ignored, so
        // an edit that cannot be delivered is dropped.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(s)
            } catch (_: CancellationException) {
            }
        }
    }
}
