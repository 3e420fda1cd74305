/*
 * TextWatcher that pushes the text after each edit into a producer scope; the other two callbacks
 * do nothing.
 */
package cn.zenmerio.jdwl.module.report

import android.text.Editable
import android.text.TextWatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * 文字改动后把输入内容发送到ProducerScope
 */
class TextChangeWatcher(private val scope: ProducerScope<Editable?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 文字改动前
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 文字改动中


    }

    /**
     * Skips the edit once the channel is closed; trySend never suspends, so if the buffer is full
     * this value is dropped instead of blocking the UI thread.
     */
    override fun afterTextChanged(s: Editable?) {
        // 文字改动后
        if (scope.isClosedForSend) return

        try {
            scope.trySend(s)
        } catch (e: CancellationException) {
        }
    }
}
