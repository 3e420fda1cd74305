/*
 * Extension that runs a suspend call and emits its result to this collector.
 */
package cn.zenmerio.jdwl.net

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> FlowCollector<T>.emitListApi(api: suspend () -> T) = emit(api())
