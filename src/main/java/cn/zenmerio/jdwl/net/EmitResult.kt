/*
 * Waits for a suspending API call and emits whatever it returns into this flow.
 */
package cn.zenmerio.jdwl.net

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.emitResult(api: suspend () -> Any) {
    emit(api.invoke())
}
