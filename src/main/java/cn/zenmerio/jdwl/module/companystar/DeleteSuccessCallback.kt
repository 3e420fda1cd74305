/*
 * On success, shows a toast saying the deletion succeeded and refreshes the paging adapter to
 * reload the list.
 */
package cn.zenmerio.jdwl.module.companystar

internal class DeleteSuccessCallback(
    private val activity: CompanyStarListActivity,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.viewDelegate.showToast("删除成功")
        activity.pagingAdapter.refresh()
    }
}
