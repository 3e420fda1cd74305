/*
 * On success, shows a toast saying the operation succeeded and refreshes the paging adapter to
 * reload the list.
 */
package cn.zenmerio.jdwl.module.companystar

internal class OperationSuccessCallback(
    private val activity: CompanyStarListActivity,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.viewDelegate.showToast("操作成功")
        activity.pagingAdapter.refresh()
    }
}
