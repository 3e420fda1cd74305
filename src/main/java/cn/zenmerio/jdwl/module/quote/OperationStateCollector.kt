/*
 * Collects operation results and hands each state to handleUiState. On success,
 * ShowSuccessMessageHandler shows a toast and reloads the list.
 */
package cn.zenmerio.jdwl.module.quote

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class OperationStateCollector(private val activity: QuoteListActivity) :
    FlowCollector<BaseUiState<String>> {

    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(
            activity.viewDelegate,
            true,
            success = ShowSuccessMessageHandler(activity)
        )
    }
}
