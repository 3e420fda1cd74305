/*
 * Forwards each click into the producer channel as the clicked View, and skips it once the channel
 * is closed for sending. trySend does not suspend, and its result is ignored.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ClickFlowListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try{
                scope.trySend(view)
            }catch (exception:CancellationException){
                //每次 trySend() 之前添加了一个 isClosedForSend 的检查判断，但在某些场景下还是可能遇到异常
            }
        }
    }
}
