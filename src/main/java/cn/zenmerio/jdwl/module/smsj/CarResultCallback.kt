/*
 * On an OK result from the car picker, shows the car's label in the car number row, keeps its id
 * on the activity and redraws the other group.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.CarCompleteActivity
import com.dylanc.callbacks.Callback2

class CarResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val result = CarCompleteActivity.getResult(data)
        activity.carNumberItem.value = result?.label
        // A null result stores an empty carId rather than null.
        activity.carId = result?.id.orEmpty()
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.otherGroupItem))
    }
}
