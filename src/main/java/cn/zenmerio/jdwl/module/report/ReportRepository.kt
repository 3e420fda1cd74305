/*
 * Wraps three ApiService calls, for a report's detail, its approval history and submitting an
 * approval, in cold flows that each emit the single response.
 */
package cn.zenmerio.jdwl.module.report

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.ReportInfo
import cn.zenmerio.jdwl.net.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportRepository @Inject constructor(private val service: ApiService) {
    suspend fun loadDetail(id:String): Flow<ReturnModel<ReportInfo>> {
        return flow {
            // The request runs only when the flow is collected, and runs again on every
            // collection.
            emit(service.jubaoDetail(id))
        }
    }
    suspend fun loadSpData(info: ReportInfo): Flow<ReturnModel<List<ApproveInfo>>> {
        return flow {
            // The history is keyed by the info's jbId, version and flowState, so it needs an
            // already loaded ReportInfo.
            emit(service.getSpHistory(ApproveHistoryParams(info.jbId,info.version,info.flowState)))
        }
    }
    suspend fun approve(id:String, model: ApproveInsertParams):Flow<ReturnModel<String>>{
        return flow {
            emit(service.jubaoShenhe(id,model))
        }
    }
}
