/*
 * Fills the staff form on StaffInsertInfoFragment from an ID-card scan result. A successful result
 * with a non-blank card number is checked by IdCardValidator. If the check passes, name, sex,
 * folk, birthday, address and card number go into the fragment's fields. If it fails, or no card
 * data came back, a toast asks the user to retry.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity.RESULT_OK
import android.content.Intent
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.R
import com.idcard.IdCardValidator
import com.idcard.RectPhotoActivity

internal class IdCardResultHandler(
    private val fragment: StaffInsertInfoFragment,
) {
    fun handleIdCardResult(resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK falls through with no message.
        if (resultCode == RESULT_OK) {
            val model = RectPhotoActivity.obtainResult(data)

            if (model != null && model.cardNum != null && !model.cardNum.isBlank()) {
                val idCardValidator = IdCardValidator()
                val validateResult = idCardValidator.isValidatedAllIdcard(model.CardNum)

                if (validateResult) {
                    // set data
                    fragment.nameEdit.setText(model.name)

                    // Sex is matched against the literal labels for male and female, and any other
                    // value leaves the radio group unchanged.
                    if ("男" == model.sex) {
                        fragment.sexGroup.check(R.id.rb_man)
                    } else if ("女" == model.sex) {
                        fragment.sexGroup.check(R.id.rb_woman)
                    }
                    fragment.folkEdit.setText(model.folk)
                    var birthday = model.BirthDay
                    birthday = DateUtils.convertDateFormat(birthday, "yyyy年MM月dd日", "yyyyMMdd")
                    fragment.birthdayEdit.setText(birthday)
                    fragment.addressEdit.setText(model.Address)
                    fragment.cardNumEdit.setText(model.CardNum)
                } else {
                    fragment.viewDelegate.showToast("身份证号检验失败，请重试")
                }
            } else {
                fragment.viewDelegate.showToast("获取不到身份证信息，请重试")
            }
        }
    }
}
