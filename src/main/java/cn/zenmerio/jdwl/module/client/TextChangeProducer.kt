package cn.zenmerio.jdwl.module.client

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

// Sends the edited text into the producer's channel after each change until the
// flow is closed, then removes the watcher.
internal suspend fun ProducerScope<Editable?>.trackText(text: EditText) {
    // Only afterTextChanged sends; the other two callbacks are required by the interface and do
    // nothing.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Drop the change if the channel is already closed or being cancelled.
            if (!isClosedForSend) {
                // Sends the live Editable, which later edits change; copy its text if it must stay
                // fixed.
                try { trySend(editable) } catch (_: CancellationException) { }
            }
        }
    }
    text.addTextChangedListener(watcher)
    // Keeps the watcher attached until the collector stops, then detaches it.
    awaitClose { text.removeTextChangedListener(watcher) }
}

internal suspend fun ProducerScope<Editable?>.textChangeProducer(view: EditText) {
    val textChangedWatcher = TextChangeWatcher(this)
    view.addTextChangedListener(textChangedWatcher)
    // On close, removes only this watcher; other watchers on the EditText stay.
    awaitClose({ view.removeTextChangedListener(textChangedWatcher) })
}
