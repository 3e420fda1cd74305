/*
 * Sends the delete call for one notice, using the fragment's injected ApiService and the item's
 * messId, or an empty id if missing.
 */
package cn.zenmerio.jdwl.module.notice

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.NoticeResult

internal class DeleteNoticeRequest(
    private val fragment: NoticeManageListFragment,
    private val item: NoticeResult?
) {
    suspend operator fun invoke(): ReturnModel<String> {
        return fragment.apiService.noticeDelete(item?.messId.orEmpty())
    }
}
