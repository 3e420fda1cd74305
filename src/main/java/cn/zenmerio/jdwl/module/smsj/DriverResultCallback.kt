/*
 * Takes the person picked as driver, keeps the whole result on the activity, fills the driver name
 * and mobile rows from it and redraws the other group.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity
import com.dylanc.callbacks.Callback2

/**
 * 运输人结果回调
 */
class DriverResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {

    override fun invoke(resultCode: Int, data: Intent?) {
        // Any non-OK result, such as a cancel, leaves the stored driver and both rows unchanged.
        if (resultCode != Activity.RESULT_OK) return
        activity.driverResult = RenYuanCompleteActivity.getResult(data)
        activity.driverItem.value = activity.driverResult?.label
        activity.driverMobileItem.value = activity.driverResult?.ry_shoujihao
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.otherGroupItem))
    }
}
