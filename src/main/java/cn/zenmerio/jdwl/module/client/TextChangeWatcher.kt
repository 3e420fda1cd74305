/*
 * After every edit, this watcher pushes the field's Editable into a channel; the before and
 * on-change hooks do nothing.
 */
package cn.zenmerio.jdwl.module.client

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class TextChangeWatcher(
    private val channel: SendChannel<Editable?>
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (!this.channel.isClosedForSend) {
            try {
                // trySend does not suspend, so a change is dropped rather than blocking typing
                // when the buffer is full.
                this.channel.trySend(editable)
            } catch (unused: CancellationException) {
            }
        }
    }
}
