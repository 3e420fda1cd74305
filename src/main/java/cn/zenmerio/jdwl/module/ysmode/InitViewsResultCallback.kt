/*
 * Handles a result code returned to the transport mode list screen, reloading its paging adapter
 * when the code is 300.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class InitViewsResultCallback(
    private val activity: TransportModeListActivity
) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) = refreshAfterResult(resultCode, data)

    private fun refreshAfterResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Any other code is ignored, and the data intent is never read.
            300 -> {
                activity.pagingAdapter.refresh()
            }
        }
    }
}
