/*
 * Handles a failed list request. It first resets the controller to status 6. On load-more it rolls
 * back the page and reports the failure through the adapter. On a first load it shows an error
 * state instead.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.base.ViewDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import kotlin.jvm.internal.Ref

fun handleListError(
    it: Throwable,
    baseView: ViewDelegate,
    uiStatusController: UiStatusController?,
    isLoadMore: Boolean,
    currentPage: Ref.IntRef,
    adapter: BaseQuickAdapter<*, *>
) {
    uiStatusController?.changeUiStatus(6)
    if (isLoadMore) {
        // The shared page counter steps back by one so that it points at the page before the
        // failed one; for example, 3 becomes 2.
        currentPage.element--
        adapter.loadMoreFail()
        baseView.handleError(it, showError = false)
    } else {
        // The view gets the error with showError false, and the controller displays it.
        baseView.handleError(it, showError = false)
        uiStatusController?.showErrorState(it)
    }
}
