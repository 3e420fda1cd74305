/*
 * Sends each text edit of an EditText into the producer channel, attaching a watcher on start and
 * removing it once the channel closes.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * 文本输入流生成器
 */
internal suspend fun ProducerScope<Editable?>.textChangeProducer(view: EditText) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only this callback sends, so each edit emits once; the closed check skips sends after
        // the channel shuts.
        override fun afterTextChanged(editable: Editable?) {
            if (!isClosedForSend) {
                try {
                    trySend(editable)
                } catch (ignored: CancellationException) {
                }
            }
        }
    }
    view.addTextChangedListener(watcher)
    awaitClose { view.removeTextChangedListener(watcher) }
}
