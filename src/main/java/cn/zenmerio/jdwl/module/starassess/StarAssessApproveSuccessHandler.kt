/*
 * After a successful approval, shows a toast, closes the activity's dialog if one is set, then
 * reloads the paged list.
 */
package cn.zenmerio.jdwl.module.starassess

// 审批成功后的统一处理
class StarAssessApproveSuccessHandler(
    private val activity: StarAssessListActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        activity.viewDelegate.showToast("审批提交成功")
        activity.dialog?.dismiss()
        activity.pagingAdapter.refresh()
    }
}
