package cn.zenmerio.jdwl.module.ysmode

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class InitViewsResultCallback(
    private val activity: TransportModeListActivity
) : Callback2<Int, Intent?> {
    override fun invoke(p1: Int, p2: Intent?) = refreshAfterResult(p1, p2)

    private fun refreshAfterResult(p1: Int, p2: Intent?) {
        // Only result code 300 triggers a reload; other codes and the intent are ignored.
        when (p1) {
            300 -> {
                activity.pagingAdapter.refresh()
            }
        }
    }
}
