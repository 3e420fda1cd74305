/*
 * Success step for operations: it ignores the message, shows a fixed toast, then reloads the paged
 * list.
 */
package cn.zenmerio.jdwl.module.quote

internal class ShowSuccessMessageHandler(private val activity: QuoteListActivity) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        activity.viewDelegate.showToast("操作成功")
        activity.pagingAdapter.refresh()
    }
}
