/*
 * Applies one page of a list response to a BaseQuickAdapter. It resets the controller to status 6
 * and throws unless the code is 1. It then gives the model to success, converts the list, and
 * either appends it for load-more or replaces the adapter data for a first load. An empty page
 * ends load-more, or sets status 4 on a first load.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import kotlin.jvm.internal.Ref

fun <T, Q> handleListResult(
    it: ListReturnModel<List<T>>,
    uiStatusController: UiStatusController?,
    success: (model: ListReturnModel<Q>) -> Unit,
    convert: (List<T>) -> List<Q?>,
    isLoadMore: Boolean,
    currentPage: Ref.IntRef,
    adapter: BaseQuickAdapter<Q, *>
) {
    uiStatusController?.changeUiStatus(6)
    // code 1 marks a successful response
    if (it.code != 1) {
        throw Exception(NetErrorUtils.listErrorMessage(it))
    }
    success.invoke(it as ListReturnModel<Q>)
    // When data or its list is null, the page is treated as empty.
    val list = convert.invoke(it.data?.list as List<T>? ?: emptyList())
    if (list.isEmpty()) {
        if (isLoadMore) {
            // An empty load-more page also moves the page counter back by one; for example, 4
            // becomes 3.
            currentPage.element--
            adapter.loadMoreEnd()
        } else {
            uiStatusController?.changeUiStatus(4)
        }
    } else if (isLoadMore) {
        adapter.addData(list)
        adapter.loadMoreComplete()
    } else {
        adapter.setNewData(list)
        adapter.disableLoadMoreIfNotFullPage()
    }
}
