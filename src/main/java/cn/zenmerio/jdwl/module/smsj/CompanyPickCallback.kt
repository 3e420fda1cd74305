/*
 * Applies a company picker result to the middle station row. It shows dwName, keeps dwId as
 * companyId, and redraws only that row; other result codes are ignored.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import com.dylanc.callbacks.Callback2

internal class CompanyPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val result = SelectCompanyActivity.parseResult(data)
            activity.middleStationItem.value = result?.dwName

            // A null result resets companyId to an empty string rather than keeping the previous
            // id.
            activity.companyId = result?.dwId.orEmpty()

            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.middleStationItem))
        }
    }
}
