package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel

internal class ApprovalSuccessHandler2(private val activity: StaffDetailActivity) : Function1<ReturnModel<String>, Unit> {
    override fun invoke(it: ReturnModel<String>) {
        activity.run {
            getMessageHelper().showSuccess("审核成功")
            // The result must be set before finish() so the launching screen receives it.
            setResult(RESULT_OK)
            finish()
        }
    }
}
