/*
 * Pushes each clicked View into the producer channel through trySend, which does not suspend; once
 * the channel is closed for sending, clicks are ignored.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickSendListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (scope.isClosedForSend) return
        try {
            scope.trySend(v)
        } catch (_: CancellationException) {
        }
    }
}
