/*
 * A shared flow collector that takes any ReturnModel and discards every emission.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel
import kotlinx.coroutines.flow.FlowCollector

object ReturnModelNoOpCollector : FlowCollector<ReturnModel<*>> {
    override suspend fun emit(value: ReturnModel<*>) {
    }
}
