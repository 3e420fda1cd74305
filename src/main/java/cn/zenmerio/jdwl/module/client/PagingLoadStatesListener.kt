/*
 * Observer for paging load-state changes. Each combined state is passed, with the refresh layout,
 * status controller and footer adapter, to the shared handlePagingLoadStates routine.
 */
package cn.zenmerio.jdwl.module.client

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

class PagingLoadStatesListener(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: ClientXyListActivity,
    private val footerAdapter: FooterAdapter,
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(states: CombinedLoadStates) {
        // Reads viewDelegate and pagingAdapter from the activity on every call, so it uses their
        // current values, not values captured at construction.
        states.handlePagingLoadStates(
            contentBinding.swipeRefreshLayout, uiController, activity.viewDelegate, activity.pagingAdapter, footerAdapter
        )
    }
}
