/*
 * Shows a success toast after a successful audit response, ignoring its contents, then closes the
 * activity.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import cn.zenmerio.base.net.bean.ReturnModel

internal class ApprovalSuccessHandler1(private val activity: StaffDetailActivity) : Function1<ReturnModel<String>, Unit> {
    override fun invoke(it: ReturnModel<String>) {
        activity.run {
            viewDelegate.showSuccessToast("审核成功")
            // The result is set before finish() so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
