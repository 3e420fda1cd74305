/*
 * Resets the UI after a failed page request. It first sets status 6, then either rolls back the
 * load-more or shows the full error state.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.base.ViewDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import kotlin.jvm.internal.Ref

private fun handleError(
    e: Throwable,
    controller: UiStatusController?,
    isLoadMore: Boolean,
    pageRef: Ref.IntRef,
    adapter: BaseQuickAdapter<Any, *>,
    delegate: ViewDelegate,
) {
    controller?.changeUiStatus(6)
    if (isLoadMore) {
        // Moves the shared page counter back by one, since the failed page added no rows.
        pageRef.element--
        adapter.loadMoreEnd()
        delegate.handleError(e)
    } else {
        delegate.handleError(e)
        controller?.showErrorState(e)
    }
}
