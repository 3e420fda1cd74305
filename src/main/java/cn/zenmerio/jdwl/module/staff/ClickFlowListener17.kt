/*
 * Forwards each clicked View to the channel of a callbackFlow, and skips the send once that
 * channel is closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * 将点击的View发送到通道
 */
class ClickFlowListener17(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
}
