/*
 * Hands each collected string UI state to handleUiState for a CarListActivity.
 */
package cn.zenmerio.jdwl.module.car

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val activity: CarListActivity
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        // Passes the activity's viewDelegate, a true flag and an ErrorHandler as the success
        // callback.
        value.handleUiState(
            activity.viewDelegate,
            true,
            success = ErrorHandler(activity)
        )
    }
}
