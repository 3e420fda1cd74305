package cn.zenmerio.jdwl.module.company

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class KdgInsertActivityInitViewClickTriggerDefault11Listener(
    val scope: ProducerScope<View>
) : View.OnClickListener {
  override fun onClick(it: View) {
    // Skip a closed channel; offer may still throw if it closes in between.
    if (!scope.isClosedForSend) {
      try {
        // offer never suspends; its false result is ignored, so a click the channel can't take is
        // dropped.
        scope.trySend(it)
      } catch (ignore: CancellationException) {
      }
    }
  }
}
