/*
 * Click listener that pushes each clicked view into a send channel from the UI callback.
 */
package cn.zenmerio.jdwl.module.smsj

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel

internal class ViewClickSender3(
  private val channel: SendChannel<View>,
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (channel.isClosedForSend) return
    try {
      // trySend never suspends, so a click it cannot buffer is dropped.
      channel.trySend(v)
    } catch (e: CancellationException) {
    }
  }
}
