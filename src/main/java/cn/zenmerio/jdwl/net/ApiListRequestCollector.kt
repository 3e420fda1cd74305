/*
 * Turns a callback into a flow collector, so each emitted result is passed straight to that
 * callback.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel
import kotlinx.coroutines.flow.FlowCollector

private class ApiListRequestCollector(private val callback: (ReturnModel<*>) -> Unit) : FlowCollector<ReturnModel<*>> {
    override suspend fun emit(value: ReturnModel<*>) = callback(value)
}
