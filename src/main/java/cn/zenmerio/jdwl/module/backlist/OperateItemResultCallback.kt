/*
 * Receives the result code and data returned to the list activity after an item operation. Only
 * the code is checked, and the data is never read.
 */
package cn.zenmerio.jdwl.module.backlist

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal class OperateItemResultCallback(private val activity: BlacklistListActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        // 结果码为300时刷新列表
        if (resultCode == 300) {
            activity.pagingAdapter.refresh()
        }
    }
}
