/*
 * On a successful review-check application, shows a toast, resets the fragment to page one and
 * reloads its list.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel

private class ApplyReviewCheckCallback(private val fragment: AqjcListFragment) : (ReturnModel<String>) -> Unit {
    override fun invoke(it: ReturnModel<String>) {
        fragment.viewDelegate.showToast("申请成功")
        fragment.page = 1
        fragment.loadData(false)
    }
}
