/*
 * Forwards each clicked View into a flow's producer channel and skips clicks once sending is
 * closed.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

/**
 * 把点击的 View 发送到通道；通道已关闭或已取消时忽略。
 */
internal class ClickListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // Does not suspend; a failed send is dropped.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
