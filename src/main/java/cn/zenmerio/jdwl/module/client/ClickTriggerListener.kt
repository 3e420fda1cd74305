/*
 * Turns each click on a view into a value sent to a channel.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class ClickTriggerListener(
    private val channel: SendChannel<Any?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!this.channel.isClosedForSend) {
            try {
                // trySend never suspends, so a full or closed channel just drops the click.
                this.channel.trySend(v)
            } catch (unused: CancellationException) {
            }
        }
    }
}
