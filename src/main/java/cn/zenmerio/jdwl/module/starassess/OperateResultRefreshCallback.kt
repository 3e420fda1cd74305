/*
 * Receives a returned result code and an optional intent; the paged list reloads only when the
 * code, as an Int, is 300.
 */
package cn.zenmerio.jdwl.module.starassess

import android.content.Intent
import com.dylanc.callbacks.Callback2

/**
 * 操作结果码为 300 时回调刷新列表
 */

class OperateResultRefreshCallback(private val activity: StarAssessListActivity) : Callback2<Number, Intent?> {
    override fun invoke(resultCode: Number, data: Intent?) {
        if (resultCode.toInt() == 300) {
            activity.pagingAdapter.refresh()
        }
    }

}
