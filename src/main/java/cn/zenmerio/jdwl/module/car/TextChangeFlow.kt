/*
 * Exposes an EditText's text after each change as a Flow, sending the Editable while the flow is
 * collected.
 */
package cn.zenmerio.jdwl.module.car

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun EditText.doAfterTextChangeFlow(): Flow<Editable?> = callbackFlow {
    // 监听输入框文本变化并将事件值推送到Flow
    val listener = TextChangeSender(this)
    // The watcher is added rather than set, so other watchers on the field keep working.
    addTextChangedListener(listener)

    // 当Flow被取消收集时，自动取消监听以防止内存泄漏
    awaitClose { removeTextChangedListener(listener) }
}
