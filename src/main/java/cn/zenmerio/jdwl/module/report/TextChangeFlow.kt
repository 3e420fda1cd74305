/*
 * Turns an EditText's text changes into values sent through a ProducerScope, so they can be
 * collected as a flow.
 */
package cn.zenmerio.jdwl.module.report

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// 注册文字监听，通过ProducerScope向上通知数据更新
 class TextChangeFlow(private val text: EditText){
    /**
     * Suspends until the producer scope closes, so it must run inside a channel-based flow
     * builder, and the watcher stays registered only for that time.
     */
    suspend fun collect(scope: ProducerScope<Editable?>) {
        val textWatcher = TextChangeWatcher(scope)
        // 兼容textView，不过一般是搜索框这种可以输入的view
        (text as TextView).addTextChangedListener(textWatcher)
        // 当Flow被结束的时候防止内存泄漏，移除监听管理
        scope.awaitClose {
            text.removeTextChangedListener(textWatcher)
        }
    }
}
