/*
 * Feeds an EditText's edits into the producer channel through a TextChangeWatcher, and removes
 * that watcher once the channel closes.
 */
package cn.zenmerio.jdwl.module.companystar

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.textChangeProducer(text: EditText) {
    val textWatcher = TextChangeWatcher(this)
    text.addTextChangedListener(textWatcher)
    awaitClose {
        text.removeTextChangedListener(textWatcher)
    }
}
