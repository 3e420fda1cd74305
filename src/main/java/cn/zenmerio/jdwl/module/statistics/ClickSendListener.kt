/*
 * Click listener that forwards the clicked view into a producer channel and skips sending once the
 * channel is closed.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickSendListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend)
            try { scope.trySend(v) } catch (e: CancellationException) { }

    }
}
