/*
 * Wraps each blacklist service call in a cold flow that emits the single response, so no request
 * is sent until a caller collects the flow, and each new collection sends it again. Callers pass
 * ids and parameter objects straight through; only the approval history query is built here, from
 * a previously loaded detail.
 */
package cn.zenmerio.jdwl.module.backlist

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInsertParams
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlacklistRepository @Inject constructor(
    private val service: ApiService
) {
    suspend fun approve(
        id: String,
        model: ApproveInsertParams
    ): Flow<ReturnModel<String>> = flow { emit(service.heimingdanShenhe(id, model)) }

    suspend fun delete(id: String): Flow<ReturnModel<String>> = flow {
        emit(service.heimingdanDelete(id))
    }

    suspend fun insert(
        params: BlacklistInsertParams
    ): Flow<ReturnModel<String>> = flow { emit(service.heimingdanInsert(params)) }

    suspend fun loadDetail(
        id: String
    ): Flow<ReturnModel<BlacklistInfo>> = flow { emit(service.heimingdanDetail(id)) }

    suspend fun loadSpData(info: BlacklistInfo): Flow<ReturnModel<List<ApproveInfo>>> =
        flow {
            // Approval history is queried by the entry's id, version and flow state together, so
            // the detail must be loaded first and its current values passed in.
            val params =
                ApproveHistoryParams(info.hmdId, info.version, info.flowState)
            emit(service.getSpHistory(params))
        }

    suspend fun submit(id: String): Flow<ReturnModel<String>> = flow {
        emit(service.heimingdanShenqing(id))
    }

    suspend fun update(
        id: String,
        params: BlacklistInsertParams
    ): Flow<ReturnModel<String>> = flow {
        emit(service.heimingdanUpdate(id, params))
    }
}
