/*
 * Applies a driver picker result to two rows at once. The stored driverResult supplies both the
 * driver label and its ry_shoujihao, and each row is redrawn at its own position.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity
import com.dylanc.callbacks.Callback2

internal class DriverPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.driverResult = RenYuanCompleteActivity.getResult(data)

            activity.driverItem.value = activity.driverResult?.label

            activity.driverMobileItem.value = activity.driverResult?.ry_shoujihao

            // Both rows change, so both positions are notified. Notifying only one would leave the
            // other showing stale text.
            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.driverItem))

            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.driverMobileItem))

        }
    }
}
