package cn.zenmerio.jdwl.module.register

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

// Forwards each click into the producer channel while it is still open.
@ExperimentalCoroutinesApi
class ClickFlowListener1(private val scope: ProducerScope<View>) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!scope.isClosedForSend) try
        {
            // offer never suspends the click callback; a click is dropped, not queued, when the
            // buffer is full.
            scope.trySend(view)
        }
        catch (e: CancellationException) {}
    }
}
