/*
 * Refreshes the activity's paging adapter when an activity result arrives with RESULT_OK; canceled
 * or other codes, and the returned data, are ignored.
 */
package cn.zenmerio.jdwl.module.companystar

import android.app.Activity
import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemResultCallback(val activity: CompanyStarListActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        handleResult(resultCode, data)
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.pagingAdapter.refresh()
        }
    }
}
