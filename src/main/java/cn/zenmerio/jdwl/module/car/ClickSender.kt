package cn.zenmerio.jdwl.module.car

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ClickSender(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Once the flow's channel is closed, later clicks are dropped instead of sent.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(v)
            } catch (e: CancellationException) {
                // In case it's already closed, we can ignore the exception
            }
        }
    }
}
