/*
 * Pushes each clicked view into a producer channel, and skips clicks once that channel is closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickFlowListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, and a failed send result is ignored, so that click is
                // lost.
                scope.trySend(view)
            } catch (e: CancellationException) {
                // 协程已取消，忽略
            }
        }
    }
}
