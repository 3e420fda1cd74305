package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class DropDownClickSender(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // offer returns false on a full buffer, so that click is lost. Cancellation is
                // ignored.
                scope.offer(view)
            } catch (e: CancellationException) {
                // ignore
            }
        }
    }
}
