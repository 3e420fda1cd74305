/*
 * Wraps the ApiService client delete, detail, insert and update calls, each in a cold Flow that
 * emits the single response once collected.
 */
package cn.zenmerio.jdwl.module.client

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ClientInfo
import cn.zenmerio.jdwl.bean.remote.ClientInsertParams
import cn.zenmerio.jdwl.net.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ClientRepository @Inject constructor(private val service: ApiService) {
    /**
     * The request runs only when the returned Flow is collected, and collecting it again repeats
     * the request.
     */
    suspend fun delete(id: String): Flow<ReturnModel<String>> = flow {
        emit(service.kehuDelete(id))
    }
    suspend fun fetchDetail(id: String): Flow<ReturnModel<ClientInfo>> = flow {
        emit(service.kehuDetail(id))
    }
    suspend fun insert(params: ClientInsertParams): Flow<ReturnModel<String>> = flow {
        emit(service.kehuInsert(params))
    }

    suspend fun update(id: String,params: ClientInsertParams): Flow<ReturnModel<String>> = flow {
        emit(service.kehuUpdate(id,params))
    }

}
