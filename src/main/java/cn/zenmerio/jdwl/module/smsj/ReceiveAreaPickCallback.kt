/*
 * Applies a receive-area picker result. It copies the key_item and key1 to key4 string arrays onto
 * the activity, builds the receive area row text from them, and redraws that row.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import com.dylanc.callbacks.Callback2

internal class ReceiveAreaPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {

            // All five fields are overwritten on each OK result, so an absent extra resets the
            // earlier pick to null.
            activity.keyItem = data?.getStringArrayExtra("key_item")
            activity.key1 = data?.getStringArrayExtra("key1")
            activity.key2 = data?.getStringArrayExtra("key2")
            activity.key3 = data?.getStringArrayExtra("key3")
            activity.key4 = data?.getStringArrayExtra("key4")

            if (activity.keyItem != null) {
                // When key_item is present, only its element 1 is shown, and the level arrays are
                // not joined.
                activity.mReceiveAreaItem.value = activity.keyItem?.getOrNull(1)
            } else {
                // No country picked: default to China and join the picked region levels
                activity.keyItem = arrayOf("guoji156", "中国")
                // Example: if key1[1] is A, key2[1] is B, and key3 and key4 are null, the text is
                // keyItem[1] followed by AB.
                activity.mReceiveAreaItem.value = activity.keyItem?.getOrNull(1) +
                        activity.key1?.getOrNull(1).orEmpty() +
                        activity.key2?.getOrNull(1).orEmpty() +
                        activity.key3?.getOrNull(1).orEmpty() +
                        activity.key4?.getOrNull(1).orEmpty()
            }


            activity.mAdapter.notifyItemChanged(
                activity.items.indexOf(
                    activity.mReceiveAreaItem
                )
            )

        }
    }
}
