/*
 * Forwards each click on a view into a producer channel without suspending the UI thread.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope

// 投递点击事件，供 Flow 下游消费
class StaffUpdateClickFlowListener7(private val scope: ProducerScope<View>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            // 通道已取消时忽略该次点击
            try {
                // A failed trySend result is ignored, so an undeliverable click is dropped.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
