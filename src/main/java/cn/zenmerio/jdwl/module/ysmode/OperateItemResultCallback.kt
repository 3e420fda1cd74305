/*
 * Reloads the list's paging adapter only when the result code is 300; the intent is not read.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemResultCallback(
    private val activity: TransportModeListActivity
) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        when (resultCode) {
            300 -> activity.pagingAdapter.refresh()
        }
    }
}
