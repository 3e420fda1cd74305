/*
 * Applies a brand picker result to the form. On RESULT_OK it keeps the parsed brand as brandBean,
 * puts its name in the brand row, and redraws just that row.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.BrandCompleteActivity
import com.dylanc.callbacks.Callback2

internal class BrandPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.brandBean = BrandCompleteActivity.fromIntent(data)
            // A missing brand sets the row value to null.
            activity.mBrandItem.value = activity.brandBean?.name

            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.mBrandItem))

        }
    }
}
