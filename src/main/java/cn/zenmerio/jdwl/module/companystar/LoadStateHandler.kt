/*
 * Passes each paging load-state update to the shared handlePagingLoadStates helper, along with the
 * swipe-refresh layout, status controller, view delegate, paging adapter and footer adapter it was
 * built with.
 */
package cn.zenmerio.jdwl.module.companystar

import androidx.paging.CombinedLoadStates
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.net.handlePagingLoadStates
import com.calnodor.uistatus.UiStatusController

/**
 * 分页加载状态统一入口：交给 [handlePagingLoadStates] 处理 CombinedLoadStates。
 */
internal class LoadStateHandler(
    private val contentBinding: AllListRefreshBinding,
    private val uiController: UiStatusController,
    private val activity: CompanyStarListActivity,
    private val footerAdapter: FooterAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        // viewDelegate and pagingAdapter are read from the activity on each call rather than
        // stored at construction, so a later reassignment on the activity is seen here.
        states.handlePagingLoadStates(
            refreshLayout = contentBinding.swipeRefreshLayout,
            uiController = uiController,
            viewDelegate = activity.viewDelegate,
            pagingDataAdapter = activity.pagingAdapter,
            footerAdapter = footerAdapter,
        )
    }
}
