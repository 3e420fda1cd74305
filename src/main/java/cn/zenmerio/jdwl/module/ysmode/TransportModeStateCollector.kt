/*
 * Collects UI state for a string result from the transport mode screen and passes it to the shared
 * state handler with the activity's view delegate. On success it shows an "operation succeeded"
 * toast and reloads the paging list.
 */
package cn.zenmerio.jdwl.module.ysmode

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class TransportModeStateCollector(
    private val activity: TransportModeListActivity
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(
            activity.viewDelegate,
            true,
            success = {
                activity.viewDelegate.showToast("操作成功")
                activity.pagingAdapter.refresh()
            }
        )
    }
}
