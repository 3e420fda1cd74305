/*
 * Callback for combined paging load states that forwards every update to the shared
 * handlePagingLoadStates routine, along with the list's refresh layout and status controller.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

internal class LoadStatesHandler(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: GoodsTypeListActivity,
    private val footerAdapter: FooterAdapter
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        // Reads viewDelegate and pagingAdapter from the activity on each call instead of caching
        // them at construction, so the current instances are used.
        states.handlePagingLoadStates(
            contentBinding.swipeRefreshLayout,
            uiController,
            activity.viewDelegate,
            activity.pagingAdapter,
            footerAdapter
        )
    }
}
