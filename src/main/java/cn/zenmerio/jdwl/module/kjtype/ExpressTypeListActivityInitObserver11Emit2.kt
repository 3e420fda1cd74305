/*
 * On success, shows a fixed success toast and refreshes the paged list. The message argument is
 * ignored.
 */
package cn.zenmerio.jdwl.module.kjtype

internal class ExpressTypeListActivityInitObserver11Emit2(
    private val activity: ExpressTypeListActivity
)  : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.viewDelegate.showSuccessToast("操作成功")
        activity.pagingAdapter.refresh()
    }
}
