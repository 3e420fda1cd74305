/*
 * On an OK result from the goods picker, stores the parsed result on the activity, shows its label
 * as the goods name and redraws the goods group row.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity
import com.dylanc.callbacks.Callback2

class GoodsResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        activity.goodsResult = GoodsCompleteActivity.getResult(data)
        activity.mGoodsNameItem.value = activity.goodsResult?.label
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.goodsGroupItem))
    }
}
