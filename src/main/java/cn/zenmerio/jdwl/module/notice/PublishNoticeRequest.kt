/*
 * Sends the publish call for one notice through the fragment's ApiService, passing the item's
 * messId or an empty id when absent.
 */
package cn.zenmerio.jdwl.module.notice

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.NoticeResult

/** 通告管理-发布通告请求任务 **/
internal class PublishNoticeRequest(
    private val fragment: NoticeManageListFragment,
    private val item: NoticeResult?
) {
    suspend operator fun invoke(): ReturnModel<String> {
        return fragment.apiService.noticePublish(item?.messId.orEmpty())
    }
}
