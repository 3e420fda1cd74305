/*
 * Click listener that passes each clicked view into the producer channel it holds, but only while
 * that channel still accepts elements.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Never attaches or detaches itself, so whoever installs it must clear it when the channel closes.
 */
internal class ClickTriggerListenerDefault21(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, so a full buffer drops the click.
                scope.trySend(view)
            } catch (ignore: CancellationException) {
            }
        }
    }
}
