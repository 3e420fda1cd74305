/*
 * Hands each emitted operation UI state to handleUiState with the activity's view delegate.
 */
package cn.zenmerio.jdwl.module.goodstype

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 视图状态收集器
 */
internal class ViewStateCollector(
    private val activity: GoodsTypeListActivity
) : FlowCollector<BaseUiState<String>> {
    /**
     * 处理视图状态变化
     */
    override suspend fun emit(value: BaseUiState<String>) {
        // The block shows a success toast, then refreshes the paged list to show the change.
        value.handleUiState(activity.viewDelegate, true) {
            activity.viewDelegate.showToast("操作成功")
            activity.pagingAdapter.refresh()
        }
    }
}
