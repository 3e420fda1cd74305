/*
 * Collects each UI state of an approval request and passes it to handleUiState with the activity's
 * view delegate.
 */
package cn.zenmerio.jdwl.module.starassess

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 审批请求 UIState 收集
 */

class StarAssessApproveCollector(private val activity: StarAssessListActivity) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        // A success result goes to a new StarAssessApproveSuccessHandler, which shows a toast,
        // closes the dialog and refreshes the list.
        value.handleUiState(activity.viewDelegate, true) { StarAssessApproveSuccessHandler(activity).invoke(it) }
    }

}
