/*
 * Passes each combined paging load-state update to handlePagingLoadStates. It also passes the
 * list's refresh layout, the status controller, the footer adapter, and the activity's view
 * delegate and paging adapter, so load states drive the list screen.
 */
package cn.zenmerio.jdwl.module.ysmode

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class PagingLoadStatesListener(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: TransportModeListActivity,
    private val footerAdapter: FooterAdapter,
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(combinedLoadStates: CombinedLoadStates) {
        // The activity's delegate and adapter are read on every update, so they must exist before
        // the first one arrives.
        combinedLoadStates.handlePagingLoadStates(
            contentBinding.swipeRefreshLayout,
            uiController,
            activity.viewDelegate,
            activity.pagingAdapter,
            footerAdapter,
        )
    }
}
