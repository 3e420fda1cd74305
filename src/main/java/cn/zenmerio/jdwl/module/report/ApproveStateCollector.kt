/*
 * Collects each approval-submit UI state and passes it to handleUiState with the activity's view
 * delegate, loading shown, and a success handler that finishes the approval flow.
 */
package cn.zenmerio.jdwl.module.report

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveStateCollector(
    private val activity: ReportListActivity,
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(it: BaseUiState<String>) {
        it.handleUiState(
            vd = activity.viewDelegate,
            isLoading = true,
            success = ApproveSubmitSuccessHandler(activity),
        )
    }
}
