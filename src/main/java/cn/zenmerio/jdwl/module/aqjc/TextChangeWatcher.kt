/*
 * Forwards the text after each edit into a producer channel, ignoring the before and during
 * callbacks.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextChangeWatcher(private val scope: ProducerScope<Editable?>) :
        TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Edits made after the channel closes are dropped rather than sent.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(s)
            } catch (e: java.util.concurrent.CancellationException) {
                // ignore
            }
        }
    }

    /**
     * Left empty so that only the finished edit is reported.
     */
    override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
    ) {}

    override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
    ) {}
}
