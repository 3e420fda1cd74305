/*
 * Feeds each clicked view into the producer scope's channel as one element.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope

class ClickSender13(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // Offers without suspending, so a full or closed channel drops this click.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
