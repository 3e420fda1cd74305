/*
 * Flow catch handler that stores the thrown error as an Error UI state and emits nothing to the
 * collector it receives.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.viewmodel.BaseUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ApiRequestVMStateError(
  private val state: MutableStateFlow<BaseUiState<*>>
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

  override suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
    state.value = BaseUiState.Error(e)
  }
}
