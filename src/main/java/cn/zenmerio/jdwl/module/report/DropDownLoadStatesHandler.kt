/*
 * Forwards paging load-state changes to the shared handlePagingLoadStates helper, together with
 * the list's swipe refresh layout, the status controller, the activity's view delegate and paging
 * adapter, and the footer adapter.
 */
package cn.zenmerio.jdwl.module.report

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class DropDownLoadStatesHandler(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: ReportListActivity,
    private val footerAdapter: FooterAdapter,
) : (CombinedLoadStates) -> Unit {
    /**
     * Runs on each combined load-state change; the activity's view delegate and paging adapter are
     * read at call time, not captured when this handler is built.
     */
    override fun invoke(combinedLoadStates: CombinedLoadStates) {
        combinedLoadStates.handlePagingLoadStates(
            refreshLayout = contentBinding.swipeRefreshLayout,
            uiController = uiController,
            viewDelegate = activity.viewDelegate,
            pagingDataAdapter = activity.pagingAdapter,
            footerAdapter = footerAdapter,
        )
    }
}
