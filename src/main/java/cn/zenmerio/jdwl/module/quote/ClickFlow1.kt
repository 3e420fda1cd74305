/*
 * Sends clicks on the view into the producer's channel, suspending until that channel closes, then
 * removes the listener.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将视图点击事件发送到管道
 * @receiver ProducerScope<View>
 * @param view View
 */
@Suppress("EXPERIMENTAL_API_USAGE")
suspend fun ProducerScope<View>.clickFlow8(view: View) {
    // Replaces any listener already set on the view.
    view.setOnClickListener {
        // 管道已被取消时忽略该点击
        if (!isClosedForSend) try { trySend(it) } catch (e: CancellationException) {}
    }

    //awaitClose用于协程挂起并在其被取消或关闭时执行特定的清理工作。
    awaitClose {
        view.setOnClickListener(null)
    }
}
