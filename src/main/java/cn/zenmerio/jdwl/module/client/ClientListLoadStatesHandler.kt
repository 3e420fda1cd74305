/*
 * Forwards each combined paging load state to the handlePagingLoadStates helper, together with the
 * list's refresh layout, status controller and footer adapter, so that one instance can serve as
 * the list's load-state listener.
 */
package cn.zenmerio.jdwl.module.client

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class ClientListLoadStatesHandler(
    private val binding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: ClientListActivity,
    private val footerAdapter: FooterAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(it: CombinedLoadStates) {
        // The view delegate and paging adapter are read from the activity on every call, not
        // captured at construction.
        it.handlePagingLoadStates(
            binding.swipeRefreshLayout,
            uiController,
            activity.viewDelegate,
            activity.pagingAdapter,
            footerAdapter
        )
    }
}
