package cn.zenmerio.jdwl.module.company

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickFlowListener3(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // offer never suspends, so a click is dropped when the channel is full; a
                // cancellation arriving after the check is ignored.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
