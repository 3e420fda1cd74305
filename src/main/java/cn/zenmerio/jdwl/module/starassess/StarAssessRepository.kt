/*
 * Wraps the blacklist endpoints, and each method returns a cold Flow that emits the single
 * response from one service call. Calling a method sends nothing. The request runs only when the
 * flow is collected, and runs again on each new collection. Exceptions from the service reach the
 * collector.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class StarAssessRepository @Inject constructor(private val service: ApiService) {

    /**
     * 审核黑名单
     * @param id 黑名单id
     */
    suspend fun approveBlacklist(
        id: String, model: ApproveInsertParams
    ): Flow<ReturnModel<String>> {
        return flow {
            // The id and approval body go to the service unchanged. The flow emits the result once
            // and then completes.
            emit(service.heimingdanShenhe(id, model))
        }
    }

    /**
     * 删除黑名单
     * @param id 黑名单id
     */
    suspend fun deleteBlacklist(id: String): Flow<ReturnModel<String>> {
        return flow {
            // Only the id is sent, and nothing is checked here before the delete request.
            emit(service.heimingdanDelete(id))
        }
    }

    /**
     * 添加黑名单
     * @param params 黑名单对象
     */
    suspend fun insertBlacklist(
        params: BlacklistInsertParams
    ): Flow<ReturnModel<String>> {
        return flow {
            emit(service.heimingdanInsert(params))
        }
    }

    /**
     * 加载黑名单详情
     * @param id 黑名单id
     */
    suspend fun loadBlacklistDetail(
        id: String
    ): Flow<ReturnModel<BlacklistInfo>> {
        return flow {
            emit(service.heimingdanDetail(id))
        }
    }

    /**
     * 加载黑名单审核记录
     */
    suspend fun loadApproveHistory(info: BlacklistInfo): Flow<ReturnModel<List<ApproveInfo>>> =
        flow {
            // The history query is built from the record's hmdId, version and flowState. It
            // therefore takes a full BlacklistInfo, such as the one emitted by
            // loadBlacklistDetail, rather than a bare id.
            emit(service.getSpHistory(ApproveHistoryParams(info.hmdId, info.version, info.flowState)))
        }

    /**
     * 提交申请
     * @param id 黑名单id
     */
    suspend fun submitBlacklistApplication(
        id: String
    ): Flow<ReturnModel<String>> {
        return flow {
            emit(service.heimingdanShenqing(id))
        }
    }

    /**
     * 更新黑名单
     * @param id 黑名单id
     * @param params 黑名单对象
     */
    suspend fun updateBlacklist(
        id: String,
        params: BlacklistInsertParams
    ): Flow<ReturnModel<String>> {
        return flow {
            // Unlike insertBlacklist, this call names the target record by id in addition to
            // sending the params body.
            emit(service.heimingdanUpdate(id, params))
        }
    }
}
