/*
 * Collects each UI state of a save request and passes it to handleUiState with the activity's view
 * delegate.
 */
package cn.zenmerio.jdwl.module.starassess

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 操作请求 UI 状态收集器
 */

class StarAssessSaveCollector(private val activity: StarAssessListActivity) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        // A success value goes to a new StarAssessSaveSuccessHandler, which shows a toast and
        // refreshes the list but leaves any dialog open.
        value.handleUiState(
            activity.viewDelegate,
            true
        ) { StarAssessSaveSuccessHandler(activity).invoke(it) }
    }

}
