/*
 * Handles a successful publish by showing a toast and resetting the fragment's paging so the list
 * reloads from page one.
 */
package cn.zenmerio.jdwl.module.notice

import cn.zenmerio.base.net.bean.ReturnModel

/** 通告管理-发布通告回调 **/
internal class PublishNoticeCallback(
    private val fragment: NoticeManageListFragment
) {
    fun onPublishSuccess(result: ReturnModel<String>) {
        fragment.viewDelegate.showToast("发布成功")
        fragment.page = 1
        fragment.loadData(false)
    }
}
