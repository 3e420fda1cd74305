package cn.zenmerio.jdwl.module.client

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiStateDefaults
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val activity: ClientXyListActivity
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        // Only on success does it confirm to the user and reload the whole paged list; the payload
        // is unused.
        value.handleUiStateDefaults(activity.tipDialog, true) { data ->
            activity.tipDialog.showSuccess("操作成功")
            activity.pagingAdapter.refresh()
        }
    }
}
