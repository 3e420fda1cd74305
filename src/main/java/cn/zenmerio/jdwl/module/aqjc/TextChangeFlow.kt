/*
 * Bridges an EditText into a callback flow: a TextChangeWatcher over this producer scope is
 * registered for edits.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Editable?>.awaitTextChanges(text: EditText) {
    val textChangeListener = TextChangeWatcher(this)
    with(text) { addTextChangedListener(textChangeListener) }
    // Suspends until the flow is closed or cancelled, then detaches the watcher so it does not
    // outlive collection.
    awaitClose { text.removeTextChangedListener(textChangeListener) }
}
