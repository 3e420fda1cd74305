/*
 * After an item operation screen returns, result code 300 triggers a paging adapter refresh; any
 * other code leaves the list as it is.
 */
package cn.zenmerio.jdwl.module.client

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemRefreshCallback(
    private val activity: ClientXyListActivity
) : Callback2<Int, Intent?> {
    private fun refreshOnResult(resultCode: Int, data: Intent?) {
        if (resultCode == 300) {
            activity.pagingAdapter.refresh()
        }
    }

    override fun invoke(resultCode: Int, data: Intent?) {
        refreshOnResult(resultCode, data)
    }
}
