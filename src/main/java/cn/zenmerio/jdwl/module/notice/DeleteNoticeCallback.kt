/*
 * Handles a successful delete by showing a toast and reloading the fragment's list from page one.
 */
package cn.zenmerio.jdwl.module.notice

import cn.zenmerio.base.net.bean.ReturnModel

internal class DeleteNoticeCallback(
    private val fragment: NoticeManageListFragment
) {
    fun onDeleteSuccess(result: ReturnModel<String>) {
        fragment.viewDelegate.showToast("删除成功")
        fragment.page = 1
        fragment.loadData(false)
    }
}
