/*
 * Wraps the key-area API call in a cold flow for the view model.
 */
package cn.zenmerio.jdwl.module.statistics

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.KeyAreaModel
import cn.zenmerio.jdwl.bean.remote.KeyAreaResult
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KeyAreaRepository @Inject constructor(private val service: ApiService) {
    suspend fun loadData(model: KeyAreaModel): Flow<ReturnModel<KeyAreaResult>> {
        // The call runs only when the flow is collected, once per collection; exceptions reach the
        // collector.
        return flow { emit(service.keyArea(model)) }
    }
}
