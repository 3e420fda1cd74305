/*
 * After a successful save, shows a toast and reloads the paged list; the result string is ignored.
 */
package cn.zenmerio.jdwl.module.starassess

/**
 * 操作成功回调
 */

class StarAssessSaveSuccessHandler(private val activity: StarAssessListActivity) : (String?) -> Unit {
    override fun invoke(result: String?) {
        activity.viewDelegate.showToast("操作成功")
        activity.pagingAdapter.refresh()
    }

}
