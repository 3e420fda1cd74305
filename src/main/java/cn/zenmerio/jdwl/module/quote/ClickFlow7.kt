/*
 * Forwards clicks on the view to the producer's channel until it closes, then detaches the
 * listener so the view stops referencing the producer.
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
suspend fun ProducerScope<View>.clickFlow14(view: View) {

    //为View的点击事件添加回调
    view.setOnClickListener {

        if (!isClosedForSend) {
            try {
                trySend(it)
                //trySend()：Channel的方法，将一个元素加入到管道中
            } catch (e: CancellationException) {
                // 管道已被取消时忽略该点击
            }
        }
    }

    // Runs only after the channel closes; the view keeps its listener until then.
    awaitClose {
        //从View中取消控制器的引用
        view.setOnClickListener(null)
    }
}
