/*
 * Forwards each combined paging load state to handlePagingLoadStates, together with the refresh
 * layout, the status controller, the footer adapter and the activity's delegate and paging
 * adapter.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class PagingLoadStatesListener(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: ExpressTypeListActivity,
    private val footerAdapter: FooterAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // Reads activity.viewDelegate and pagingAdapter on every call rather than once at
        // construction, so it always uses their current values.
        loadState.handlePagingLoadStates(
            refreshLayout = contentBinding.swipeRefreshLayout,
            uiController = uiController,
            viewDelegate = activity.viewDelegate,
            pagingDataAdapter = activity.pagingAdapter,
            footerAdapter = footerAdapter,
        )
    }
}
