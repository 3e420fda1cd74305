package cn.zenmerio.jdwl.module.client

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Editable?>.textChangeProducer(view: EditText) {
    val textChangedWatcher = TextChangeWatcher(this)
    view.addTextChangedListener(textChangedWatcher)
    // On close, removes only this watcher; other watchers on the EditText stay.
    awaitClose({ view.removeTextChangedListener(textChangedWatcher) })
}
