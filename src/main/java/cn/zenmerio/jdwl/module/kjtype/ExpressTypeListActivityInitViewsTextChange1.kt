/*
 * Streams an EditText's text after each change into a producer channel. The same watcher instance
 * is kept so that it can be removed when the channel closes.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Editable?>.textChange1(receiver: EditText) {
    val textWatcher = ExpressTypeListActivityInitViewsTextChange11(this)
    receiver.addTextChangedListener(textWatcher)
    awaitClose { receiver.removeTextChangedListener(textWatcher) }
}
