/*
 * Collects quote list states and hands each one to handleUiState. On success,
 * QuoteListResultHandler stores the rows on the activity.
 */
package cn.zenmerio.jdwl.module.quote

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class QuoteListStateCollector(private val activity: QuoteListActivity) :
    FlowCollector<BaseUiState<out List<Array<String>>>> {
    override suspend fun emit(value: BaseUiState<out List<Array<String>>>) {
        // Unlike OperationStateCollector, no second argument is passed here, so handleUiState uses
        // its default for that parameter.
        value.handleUiState(
            activity.viewDelegate,
            success = QuoteListResultHandler(activity)
        )
    }
}
