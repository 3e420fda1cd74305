/*
 * Emits the tapped view, possibly null, as a flow that registers its listener only while
 * collected.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import androidx.annotation.CheckResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

@ExperimentalCoroutinesApi
@CheckResult
fun View.clickFlow5()=channelFlow<View?>{
    setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps after the channel closes are ignored, so nothing is sent into a closed flow.
        if (isClosedForSend) return
        try {
            trySend(v)
        } catch (e: CancellationException) {
        }
    }
})
    // Nulling the listener on close drops the view's reference to the finished flow.
    awaitClose{ setOnClickListener(null) }
}
