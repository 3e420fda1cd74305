/*
 * Bridges view clicks into the producer's channel; the listener must be set before awaitClose,
 * which suspends until the channel closes.
 */
package cn.zenmerio.jdwl.module.quote

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将视图点击事件发送到管道
 */
@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.clickFlow12(view: View) {

    //为View的点击事件添加回调
    view.setOnClickListener {
        // Skips sending once the channel is closed for new elements.
        if (!isClosedForSend) {
            try {
                trySend(it)        //trySend()：Channel的方法，将一个元素加入到管道中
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
