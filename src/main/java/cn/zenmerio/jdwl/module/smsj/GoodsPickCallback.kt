/*
 * Applies a goods picker result. On RESULT_OK it keeps the parsed result as goodsResult, puts its
 * label in the goods name row, and redraws that row.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent

import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity
import com.dylanc.callbacks.Callback2

internal class GoodsPickCallback(private val activity: SmsjWlInsertActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.goodsResult = GoodsCompleteActivity.getResult(data)
            activity.mGoodsNameItem.value = activity.goodsResult?.label

            // The value is set before notifying, so the rebind reads the new label.
            activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.mGoodsNameItem))

        }
    }
}
