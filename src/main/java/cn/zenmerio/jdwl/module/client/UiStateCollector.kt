package cn.zenmerio.jdwl.module.client

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

// Collects the UI state of an item operation and refreshes the list on success.
internal class UiStateCollector(
    private val activity: ClientListActivity,
) : FlowCollector<BaseUiState<String>> {
    /**
     * Runs once for each emitted state.
     */
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(
            vd = activity.viewDelegate,
            isLoading = true,
        ) {
            // On success: show a toast and reload the list.
            activity.viewDelegate.showToast("操作成功")
            // Reloads from the first page, so the changed item shows its new state.
            activity.pagingAdapter.refresh()
        }
    }
}
