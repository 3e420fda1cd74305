/*
 * Exposes taps on a view as a flow of the clicked view, which may be null, live only during
 * collection.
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
fun View.clickFlow7()=channelFlow<View?>{
    setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isClosedForSend) return
        try {
            // A cancellation raised while sending is swallowed, so it never escapes onClick.
            trySend(v)
        } catch (e: CancellationException) {
        }
    }
})
    awaitClose{ setOnClickListener(null) }
}
