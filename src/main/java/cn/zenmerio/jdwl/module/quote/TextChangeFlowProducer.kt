/*
 * Turns an EditText's text changes into a producer channel. It registers a watcher that sends each
 * edit and removes that watcher once the channel closes.
 */
package cn.zenmerio.jdwl.module.quote

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TextChangeFlowProducer(private val editText: EditText) {

    suspend fun produce(scope: ProducerScope<Editable?>) {
        val watcher = TextChangeSendWatcher(scope)
        // Other watchers on the field stay registered, and only this one is removed later.
        editText.addTextChangedListener(watcher)
        scope.awaitClose {  // 协程取消时自动移除监听
            editText.removeTextChangedListener(watcher)
        }
    }
}
