/*
 * Turns each emitted response into a success or error UI state, then hands every response to
 * onAll.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.viewmodel.BaseUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ApiRequestVMStateCollector(
  private val state: MutableStateFlow<BaseUiState<*>>,
  private val onSuccess: (Any?) -> Unit,
  private val onAll: (ReturnModel<*>) -> Unit,
) : FlowCollector<ReturnModel<*>> {

  override suspend fun emit(value: ReturnModel<*>) {
    // Code 1 marks a successful response
    when (value.code == 1) {
      true -> {
        // The state holds the response's data, which may be null, and onSuccess receives that same
        // data.
        state.value = BaseUiState.Success(value.data)
        onSuccess(value.data)
      }
      false -> {
        // Any other code becomes an Error whose message NetErrorUtils builds from the response.
        state.value = BaseUiState.Error(Exception(NetErrorUtils.returnModelErrorMessage(value)))
      }
    }
    // This runs after either branch, so onAll sees both successes and failures.
    onAll(value)
  }
}
