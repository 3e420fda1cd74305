/*
 * Turns clicks on a view into values of a channel-backed flow, and clears the listener when the
 * flow closes.
 */
package cn.zenmerio.jdwl.module.backlist

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * 创建点击触发的Flow生产者
 */
suspend fun ProducerScope<View>.clickTriggerProducer(clickFlow: View) {
    val trigger = this
    clickFlow.setOnClickListener {
        if (!trigger.isClosedForSend) {
            try {
                // trySend never suspends, so clicks arriving while the channel is full are dropped
                // rather than blocking the UI thread.
                trigger.trySend(it)
            } catch (e: CancellationException) {
                // 可以安全地忽略取消异常
            }
        }
    }
    // 在Flow取消时移除点击监听器
    awaitClose { clickFlow.setOnClickListener(null) }
}
