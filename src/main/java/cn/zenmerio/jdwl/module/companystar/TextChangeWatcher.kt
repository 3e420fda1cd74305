/*
 * Text watcher that forwards the Editable from each finished edit to a producer channel and
 * ignores the before and during callbacks.
 */
package cn.zenmerio.jdwl.module.companystar

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class TextChangeWatcher(private val scope: ProducerScope<Any?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    @Suppress("DEPRECATION", "DEPRECATION_ERROR")
    override fun afterTextChanged(s: Editable?) {
        // trySend never suspends, so the UI callback cannot block; once the channel is closed for
        // sending, the edit is skipped.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(s)
            } catch (e: CancellationException) {
            }
        }
    }
}
