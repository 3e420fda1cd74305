/*
 * Handles the area picker's result for the send-person area row. On RESULT_OK it stores the parsed
 * area on the activity, shows the area's name, and redraws only that row. Any other result code
 * changes nothing.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity
import com.dylanc.callbacks.Callback2

internal class AreaPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.areaBean = SelectAreaQuActivity.parseResult(data)
            // If parsing or the name yields null, the row gets an empty string, not null.
            activity.mSendPersonAreaItem.value = activity.areaBean?.getAreaName().orEmpty()

            activity.mAdapter.notifyItemChanged(
                activity.items.indexOf(
                    activity.mSendPersonAreaItem
                )
            )

        }
    }
}
