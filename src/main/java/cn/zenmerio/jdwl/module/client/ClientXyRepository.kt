/*
 * Wraps the delete, detail, insert and update service calls, each in a flow that emits its single
 * response.
 */
package cn.zenmerio.jdwl.module.client

import cn.zenmerio.jdwl.bean.remote.ClientXyInsertParams
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ClientXyRepository @Inject constructor(private val apiService: ApiService){

    /**
     * The service call runs only when the returned flow is collected, and runs again on each
     * collection.
     */
    suspend fun delete(id: String) = flow { emit(apiService.xieyikehuDelete(id)) }
    suspend fun detail(id: String) = flow { emit(apiService.xieyikehuDetail(id)) }
    suspend fun insert(params: ClientXyInsertParams) = flow { emit(apiService.xieyikehuInsert(params)) }
    suspend fun update(id: String, params: ClientXyInsertParams) = flow { emit(apiService.xieyikehuUpdate(id, params)) }
}
