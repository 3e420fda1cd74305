package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity
import com.dylanc.callbacks.Callback2

/**
 * 发货地区结果回调
 */
class SendAreaResultCallback(private val activity: SmsjWlInsertActivity2) : Callback2<Int, Intent?> {

    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        activity.sendArea = SelectAreaQuActivity.parseResult(data)
        // orEmpty shows a missing area name as empty text, not null. The send group row is
        // redrawn afterwards.
        activity.mSendPersonAreaItem.value = activity.sendArea?.getAreaName().orEmpty()
        activity.mAdapter.notifyItemChanged(activity.items.indexOf(activity.sendGroupItem))
    }
}
