/*
 * Feeds a view's clicks into this producer channel and removes the listener once the channel
 * closes.
 */
package cn.zenmerio.jdwl.module.starassess

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// 将点击事件发送到管道，关闭时移除监听
suspend fun ProducerScope<View>.clickTriggerProducer(view: View){
    view.setOnClickListener(ClickTriggerListener(this))
    awaitClose { view.setOnClickListener(null) }
}
