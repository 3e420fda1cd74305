package cn.zenmerio.jdwl.module.goodstype

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemResultCallback(
    private val activity: GoodsTypeListActivity
) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Reload the list only when the opened screen returns result code 300.
        if (resultCode == 300) activity.pagingAdapter.refresh()
    }
}
