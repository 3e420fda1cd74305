/*
 * For each operation state, handleUiState drives the view delegate; on success it also shows a
 * toast and reloads the client list.
 */
package cn.zenmerio.jdwl.module.client

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val activity: ClientXyListActivity
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(activity.viewDelegate, true) { data ->
            activity.viewDelegate.showSuccessToast("操作成功")
            activity.pagingAdapter.refresh()
        }
    }
}
