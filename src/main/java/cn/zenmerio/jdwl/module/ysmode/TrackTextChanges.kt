/*
 * Turns an EditText's edits into a stream of Editable values through a TextWatcher whose
 * after-change callback sends into the producer channel. The watcher stays attached while the
 * producer is open and is removed when the channel closes.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<Editable?>.trackTextChanges(view: EditText) {
    val textWatcher = object : TextWatcher {

        // Only the after-change callback sends anything; these two exist because the interface
        // requires them.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (!isClosedForSend) {
                try {
                    trySend(s)
                } catch (e: CancellationException) {
                    // The channel was cancelled while sending; the change is dropped.
                }
            }
        }
    }
    view.addTextChangedListener(textWatcher)
    // Suspends until close or cancellation, then detaches the watcher so later edits are not sent.
    awaitClose { view.removeTextChangedListener(textWatcher) }
}
