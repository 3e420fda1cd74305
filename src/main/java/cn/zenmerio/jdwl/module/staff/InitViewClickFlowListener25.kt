/*
 * Pushes each click into a producer scope's channel without blocking the caller and ignores clicks
 * once sending is closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class InitViewClickFlowListener25(scope: ProducerScope<View?>) : View.OnClickListener {
    private val channel = scope.channel

    override fun onClick(v: View?) {
        if (channel.isClosedForSend)
            return

        try {
            // A failed or rejected send is not reported, so that click is dropped.
            channel.trySend(v)
        } catch (_: CancellationException) {}
    }
}
