/*
 * Forwards each click on a view into the producer channel it was built with, and drops clicks once
 * that channel is closed for sending.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class ClickTriggerListener7(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) try {
            scope.trySend(v)
        } catch (x: CancellationException) {
            // Nothing to do here
        }
    }
}
