/*
 * Collects UI states that carry a string result and passes each one to handleUiState with the
 * activity's view delegate and isLoading set to true. The success case goes to the Emit2 callback.
 */
package cn.zenmerio.jdwl.module.kjtype

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class ExpressTypeListActivityInitObserver11(
    private val activity: ExpressTypeListActivity
) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(
            activity.viewDelegate,
            isLoading = true,
            success = ExpressTypeListActivityInitObserver11Emit2(activity)
        )
    }
}
