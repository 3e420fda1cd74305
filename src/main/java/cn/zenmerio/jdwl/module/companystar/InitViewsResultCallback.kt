/*
 * Refreshes the activity's paging adapter when an activity result arrives with code 300; other
 * codes and the returned data are ignored.
 */
package cn.zenmerio.jdwl.module.companystar

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class InitViewsResultCallback(val activity: CompanyStarListActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        handleResult(resultCode, data)
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        if (resultCode == 300) {
            activity.pagingAdapter.refresh()
        }
    }
}
