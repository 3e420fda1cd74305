/*
 * Handles the result returned by the ID card capture screen. On success it reads the card data,
 * checks the ID number and fills the staff form fields. Each failure shows a toast and leaves the
 * form untouched.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.content.Intent

import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.R

import com.idcard.CardInfo
import com.idcard.IdCardValidator
import com.idcard.RectPhotoActivity

internal class StaffUpdateIdCardResult(private val activity: StaffUpdateActivity) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled capture, is ignored without a message.
        if (Activity.RESULT_OK == resultCode) {
            val rectCardData: CardInfo? =
                RectPhotoActivity.obtainResult(data)
            // A null result or a blank number stops here, before validation runs.
            if (rectCardData == null || rectCardData.cardNum.isNullOrBlank()) {
                activity.viewDelegate.showToast("获取不到身份证信息，请重试")
                return
            }

            //校验身份证号
            val idCardValidator = IdCardValidator()
            val isIdCard = idCardValidator.isValidatedAllIdcard(rectCardData.CardNum)
            if (isIdCard) {
                //处理采集结果
                activity.nameEdit.setText(rectCardData.name)
                // Any other sex text leaves the radio group as it was.
                when (rectCardData.sex) {
                    "男" -> activity.sexGroup.check(R.id.rb_man)
                    "女" -> activity.sexGroup.check(R.id.rb_woman)
                }
                activity.folkEdit.setText(rectCardData.folk)
                var birthday = rectCardData.BirthDay
                //转换为 yyyyMMdd 格式
                birthday = DateUtils.convertDateFormat(
                    birthday,
                    "yyyy年MM月dd日",
                    "yyyyMMdd"
                )
                activity.birthdayEdit.setText(birthday)
                activity.addressEdit.setText(rectCardData.Address)
                activity.cardNumEdit.setText(rectCardData.CardNum)
            } else {
                activity.viewDelegate.showToast("身份证号检验失败，请重试")
            }
        }
    }
}
