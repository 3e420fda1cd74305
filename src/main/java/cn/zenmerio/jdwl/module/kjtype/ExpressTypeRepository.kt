/*
 * Wraps each express-type call on ApiService in a cold Flow that emits the single ReturnModel the
 * service returns, so callers can use these methods in flow-based request helpers.
 */
package cn.zenmerio.jdwl.module.kjtype

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.bean.remote.ExpressTypeInsertParams
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpressTypeRepository @Inject constructor(private val service: ApiService) {
    /**
     * The service request runs only when the returned flow is collected, and runs again on every
     * new collection.
     */
    suspend fun delete(id: String): Flow<ReturnModel<String>> {
        return flow { emit(service.kjTypeDelete(id)) }
    }

    suspend fun detail(id: String): Flow<ReturnModel<ExpressType>> {
        return flow { emit(service.kjTypeDetail(id)) }
    }

    suspend fun insert(params: ExpressTypeInsertParams): Flow<ReturnModel<String>> {
        return flow { emit(service.kjTypeInsert(params)) }
    }

    suspend fun update(id: String, params: ExpressTypeInsertParams): Flow<ReturnModel<String>> {
        return flow { emit(service.kjTypeUpdate(id, params)) }
    }
}
