/*
 * Forwards each click into a producer channel with the non-suspending trySend, and drops the click
 * once the channel is closed for sending.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickForwardListener(private val c: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(it: View) {
        if (c.isClosedForSend)
            return
        try {
            c.trySend(it)
        } catch (_: CancellationException) {
            // Ignored
        }
    }
}
