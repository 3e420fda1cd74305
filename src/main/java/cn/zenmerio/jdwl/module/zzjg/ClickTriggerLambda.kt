/*
 * Bridges a View's clicks into a channel-based flow: invoking it with a ProducerScope installs a
 * click listener that sends each clicked View, then suspends until the scope closes.
 */
package cn.zenmerio.jdwl.module.zzjg

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * 将 View 的点击事件发送到 ProducerScope
 */
class ClickTriggerLambda(private val clickFlow: View) {
    suspend operator fun invoke(scope: ProducerScope<View>) {
        clickFlow.setOnClickListener {
            if (!scope.isClosedForSend) {
                try {
                    // trySend does not suspend, so it can be called from the listener; a send that
                    // fails is dropped.
                    scope.trySend(it)
                } catch (e: CancellationException) {
                    // 协程已取消时忽略
                }
            }
        }
        // 当使用awaitClose时，需要某段代码必须执行，无论协程是取消还是关闭，就可以使用它。
        // 这里在协程结束的时候，移除点击监听，有点前后呼应的意味。
        scope.awaitClose {
            clickFlow.setOnClickListener(null)
        }
    }
}
