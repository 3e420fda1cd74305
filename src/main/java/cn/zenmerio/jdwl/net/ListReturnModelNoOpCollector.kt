/*
 * A shared flow collector that accepts list responses and drops each emitted value.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel
import kotlinx.coroutines.flow.FlowCollector

object ListReturnModelNoOpCollector : FlowCollector<ListReturnModel<Any>> {
    override suspend fun emit(value: ListReturnModel<Any>) {
    }
}
