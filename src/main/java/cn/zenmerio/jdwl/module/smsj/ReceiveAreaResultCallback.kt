/*
 * Reads a picked receive area from five string-array extras, stores them on the activity and
 * updates the receive area row and group.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import com.dylanc.callbacks.Callback2

/**
 * 收货地区结果回调
 */
class ReceiveAreaResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {

    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Each array's entry at index 1 is the name shown; getOrNull gives null when an array has
        // fewer than two entries.
        activity.receiveAreaCode = data?.getStringArrayExtra("key_item")
        activity.receiveProvinceCode = data?.getStringArrayExtra("key1")
        activity.receiveCityCode = data?.getStringArrayExtra("key2")
        activity.receiveDistrictCode = data?.getStringArrayExtra("key3")
        activity.receiveStreetCode = data?.getStringArrayExtra("key4")

        // With key_item present only its name is shown; otherwise the area falls back to the fixed
        // 中国 pair and the text joins 中国 with the province, city, district and street names,
        // missing levels adding nothing.
        if (activity.receiveAreaCode != null) {
            activity.mReceiveAreaItem.value = activity.receiveAreaCode?.getOrNull(1)
        } else {
            activity.receiveAreaCode = arrayOf("guoji156", "中国")
            activity.mReceiveAreaItem.value = activity.receiveAreaCode!![1] +
                    activity.receiveProvinceCode?.getOrNull(1).orEmpty() +
                    activity.receiveCityCode?.getOrNull(1).orEmpty() +
                    activity.receiveDistrictCode?.getOrNull(1).orEmpty() +
                    activity.receiveStreetCode?.getOrNull(1).orEmpty()
        }
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.receiveGroupItem))
    }
}
