/*
 * Passes each value a flow emits straight to a plain callback.
 */
package cn.zenmerio.jdwl.net

import kotlinx.coroutines.flow.FlowCollector

internal class ApiRequestCollector(
  private val action: (Any?) -> Unit
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    action(value)
  }
}
