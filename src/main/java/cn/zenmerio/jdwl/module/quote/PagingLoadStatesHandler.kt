/*
 * Forwards each combined paging load state to handlePagingLoadStates, together with the list's
 * refresh layout, the status controller, the footer adapter, and the activity's view delegate and
 * paging adapter.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class PagingLoadStatesHandler(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: QuoteListActivity,
    private val footerAdapter: FooterAdapter
) : (CombinedLoadStates) -> Unit {

    /**
     * The activity's viewDelegate and pagingAdapter are read on every call rather than captured at
     * construction, so the current instances are always used.
     */
    override fun invoke(loadStates: CombinedLoadStates) {
        loadStates.handlePagingLoadStates(
            refreshLayout = contentBinding.swipeRefreshLayout,
            uiController = uiController,
            viewDelegate = activity.viewDelegate,
            pagingDataAdapter = activity.pagingAdapter,
            footerAdapter = footerAdapter
        )
    }
}
