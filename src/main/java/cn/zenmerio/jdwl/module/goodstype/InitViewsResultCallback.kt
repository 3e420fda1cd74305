package cn.zenmerio.jdwl.module.goodstype

import android.content.Intent
import com.dylanc.callbacks.Callback2

/**
 * 初始化页面结果回调
 */
internal class InitViewsResultCallback(
    private val activity: GoodsTypeListActivity
) : Callback2<Int, Intent?> {
    /**
     * 处理页面结果回调
     */
    override fun invoke(resultCode: Int, data: Intent?) {
        // Only result code 300 reloads the list. Other results are ignored.
        if (resultCode == 300) {
            activity.pagingAdapter.refresh()
        }
    }
}
