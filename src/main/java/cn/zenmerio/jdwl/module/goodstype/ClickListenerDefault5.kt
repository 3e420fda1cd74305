/*
 * Click listener that forwards each clicked view into a producer scope's channel, so it can serve
 * as the listener inside a callbackFlow builder.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickListenerDefault(private val scope : ProducerScope<View>): View.OnClickListener{
    override fun onClick(view: View){
        if (!scope.isClosedForSend) {
            try{
                scope.trySend(view)
            }catch (e : CancellationException){

            }
        }
    }

}
