/*
 * Forwards each click on a view into a coroutine producer channel, and skips the send once that
 * channel is closed.
 */
package cn.zenmerio.jdwl.module.starassess

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

/**
 * 点击分发协程
 */
class ClickTriggerListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    @Suppress("DEPRECATION")
    override fun onClick(v: View) {
        //向协程管道发送数据
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends, so the click handler never blocks; if the send fails,
                // the click is dropped.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
