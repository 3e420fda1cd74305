/*
 * Runs a suspending API call and emits the list response it returns into this flow.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ListReturnModel<Any>>.emitListResult(api: suspend () -> ListReturnModel<Any>) {
    emit(api.invoke())
}
