/*
 * Forwards each view click into a producer channel so that clicks can be collected as a flow.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ClickForwarder(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends; if the channel cannot accept the click, the click is
                // dropped.
                scope.trySend(v)
            } catch (e: CancellationException) {
                // Channel 已关闭，忽略
            }
        }
    }
}
