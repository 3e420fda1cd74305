/*
 * Fills the middle station row from a company picked in SelectCompanyActivity, showing its dwName
 * and storing its dwId, then redraws the other group.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import com.dylanc.callbacks.Callback2

/**
 * 中间站结果回调
 */
class MiddleStationResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {

    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val result = SelectCompanyActivity.parseResult(data)
        activity.middleStationItem.value = result?.dwName
        // A missing result leaves middleStationId empty, never null.
        activity.middleStationId = result?.dwId.orEmpty()
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.otherGroupItem))
    }
}
