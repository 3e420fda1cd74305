package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class ChannelClickListener13(private val channel: SendChannel<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks after the channel closes are dropped, and offer never suspends, so the click
        // handler never blocks.
        if (channel.isClosedForSend != true) try {
            // we do not care if `offer` fails in case of overflow and other failures
            channel.trySend(view)
        } catch (e: CancellationException) {
            // ignore this exception
        }
    }
}
