/*
 * A text watcher that forwards the editable to the producer channel after each change. The
 * before-change and on-change callbacks do nothing.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.text.Editable
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ExpressTypeListActivityInitViewsTextChange11(
    private val scope : ProducerScope<Editable?>
) : android.text.TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        with(scope) {
            // Sends only while the channel is open and uses the non-suspending trySend, so an
            // update that cannot be delivered is dropped instead of blocking or throwing.
            if (!isClosedForSend) {
                try {
                    trySend(editable)
                } catch (_: CancellationException) {
                }
            }
        }

    }

}
