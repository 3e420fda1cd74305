/*
 * Sets the UI state to Loading(true) each time it is invoked, and emits no value to the collector
 * it receives.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.viewmodel.BaseUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ApiRequestVMStateLoading(
  private val state: MutableStateFlow<BaseUiState<*>>
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend operator fun invoke(collector: FlowCollector<Any?>) {
    state.value = BaseUiState.Loading(true)
  }
}
