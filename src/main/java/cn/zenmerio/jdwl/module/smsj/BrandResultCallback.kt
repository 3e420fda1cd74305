/*
 * Applies a brand chosen on another screen to the insert form: on an OK result it stores the
 * parsed brand on the activity and shows its name in the brand row.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity
import com.dylanc.callbacks.Callback2

/**
 * 品牌结果回调
 */
class BrandResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {

    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        activity.brand = BrandCompleteActivity.fromIntent(data)
        activity.mBrandItem.value = activity.brand?.name
        // Redraws the goods group row, found by its index in items, so the new brand text appears.
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.goodsGroupItem))
    }
}
