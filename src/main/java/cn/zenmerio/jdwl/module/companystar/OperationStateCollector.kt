/*
 * Collects each UI state emitted to it and hands it to handleUiState with the activity's view
 * delegate, isLoading set to true, and a new OperationSuccessCallback for the success case.
 */
package cn.zenmerio.jdwl.module.companystar

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

/** 操作 UiState 收集器：委托 [handleUiState]。 */
internal class OperationStateCollector(
    private val activity: CompanyStarListActivity,
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(
            vd = activity.viewDelegate,
            isLoading = true,
            success = OperationSuccessCallback(activity),
        )
    }
}
