/*
 * Same click-to-channel bridge: the listener stays installed until the channel closes or the
 * producer is cancelled, and is then cleared.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将视图点击事件发送到管道
 */
@Suppress("EXPERIMENTAL_API_USAGE")
suspend fun ProducerScope<View>.clickFlow10(view: View) {

    //为View的点击事件添加回调
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                // Does not suspend; a failed send (full or closed channel) drops the click.
                trySend(it)
            } catch (e: CancellationException) {
                // 管道已被取消时忽略该点击
            }
        }
    }
    awaitClose {
        //从View中取消控制器的引用
        view.setOnClickListener(null)
    }
}
