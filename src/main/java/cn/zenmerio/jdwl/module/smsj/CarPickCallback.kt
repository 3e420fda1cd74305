/*
 * Applies a car picker result. On RESULT_OK the result's label fills the car number row, its id is
 * stored in carId, and only that row is redrawn.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.CarCompleteActivity
import com.dylanc.callbacks.Callback2

internal class CarPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val result = CarCompleteActivity.getResult(data)
            activity.carNumberItem.value = result?.label

            // With no result, carId becomes an empty string, while the row value becomes null.
            activity.carId = result?.id.orEmpty()

            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.carNumberItem))

        }
    }
}
