/*
 * Handles a successful approval submit by showing a fixed toast, closing any open approval dialog,
 * then refreshing the paged list.
 */
package cn.zenmerio.jdwl.module.report

internal class ApproveSubmitSuccessHandler(
    private val activity: ReportListActivity,
) : (String?) -> Unit {
    override fun invoke(toast: String?) {
        activity.viewDelegate.showToast("审批提交成功")
        activity.approveDialog?.dismiss()
        activity.pagingAdapter.refresh()
    }
}
