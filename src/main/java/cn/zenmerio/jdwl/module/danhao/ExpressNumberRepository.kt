/*
 * Wraps express-number API calls in cold flows that each emit exactly one ReturnModel once
 * collected.
 */
package cn.zenmerio.jdwl.module.danhao

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.bean.remote.ExpressNumberInsertParams
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpressNumberRepository @Inject constructor(private val service: ApiService) {

    suspend fun detail(id: String): Flow<ReturnModel<ExpressNumber>> {
        return flow {
            // A failing service call throws out through the collector.
            emit(service.danhaoDetail(id))
        }
    }

    suspend fun insert(params: ExpressNumberInsertParams): Flow<ReturnModel<String>> {
        return flow {
            // Collecting this flow twice submits the insert twice, since it is cold.
            emit(service.danhaoInsert(params))
        }
    }

}
