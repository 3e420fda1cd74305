package cn.zenmerio.jdwl.module.company

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel

internal class ClickFlowListener1(private val channel: SendChannel<View>) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!channel.isClosedForSend) {
            try {
                // offer never suspends on the UI thread; a click is dropped if the buffer is full.
                channel.trySend(v)
            }catch (e:CancellationException){

            }
        }
    }
}
