/*
 * Processes the ID card photo screen's result: on success it fills the sender name, fills the ID
 * number only if it passes validation and shows a toast otherwise, then re-enables both fields and
 * refreshes their rows.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import com.idcard.IdCardValidator
import com.idcard.RectPhotoActivity

internal class IdCardResultHandler(private val activity: SmsjInsertActivity) : (Int, Intent?) -> Unit {

    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val bean = RectPhotoActivity.obtainResult(data)
            if (bean != null && !TextUtils.isEmpty(bean.CardNum)) {
                // The name is written even when the number later fails validation.
                activity.sendPersonItem.value = bean.name
                val validator = IdCardValidator()
                if (validator.isValidatedAllIdcard(bean.CardNum)) { //进行合法性校验
                    activity.sendPersonIdcItem.run {
                        value = bean.CardNum
                    }
                } else {
                    activity.viewDelegate.showToast("身份证号检验失败，请重试或者手输")
                }
            } else {
                activity.viewDelegate.showToast("获取不到身份证信息，请重试或者手输")
            }

            // Runs for every RESULT_OK result, including failed reads, so both fields become
            // editable for manual entry.
            activity.sendPersonItem.isEnable = true
            activity.sendPersonIdcItem.isEnable = true
            activity.adapter.notifyItemChanged(activity.items.indexOf(activity.sendPersonItem))
            activity.adapter.notifyItemChanged(activity.items.indexOf(activity.sendPersonIdcItem))
        }
    }
}
