/*
 * Emits the clicked view, which may be null, for each tap while a collector is active.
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
fun View.clickFlow3()=channelFlow<View?>{
    // This replaces any click listener already set on the view.
    setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isClosedForSend) return
        try {
            trySend(v)
        } catch (e: CancellationException) {
        }
    }
})
    // Suspends until collection stops, then clears the view's listener, whichever one is set then.
    awaitClose{ setOnClickListener(null) }
}
