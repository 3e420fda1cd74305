/*
 * Wraps each remote call for company-star records in a cold Flow that emits the one ApiService
 * response. The request runs only when a caller collects the flow, and it runs again on each new
 * collection. Exceptions from the call reach the collector.
 */
package cn.zenmerio.jdwl.module.companystar

import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarApproveParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarInsertParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarResult
import cn.zenmerio.jdwl.net.ApiService
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CompanyStarRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Nothing is sent until the returned flow is collected.
     */
    suspend fun insert(params: CompanyStarInsertParams) = flow {
        emit(apiService.pingjiInsert(params))
    }

    suspend fun loadDetail(id: String) = flow {
        emit(apiService.pingjiDetail(id))
    }

    suspend fun delete(id: String) = flow {
        emit(apiService.pingjiDelete(id))
    }

    suspend fun update(id: String,params: CompanyStarInsertParams) = flow {
        emit(apiService.pingjiUpdate(id,params))
    }

    suspend fun submit(id: String) = flow {
        emit(apiService.pingjiShenqing(id))
    }

    suspend fun reSubmit(id: String) = flow {
        // Calls the same endpoint as approve, but with a fixed CompanyStarApproveParams instead of
        // one from the caller.
        emit(apiService.pingjiShenhe(id, CompanyStarApproveParams("1", "shenqing")))
    }

    suspend fun approve(id: String, model: CompanyStarApproveParams) = flow {
        emit(apiService.pingjiShenhe(id, model))
    }

    suspend fun loadSpData(info: CompanyStarResult) = flow {
        // The history query uses the record's pjId plus its version and flowState, both converted
        // to strings.
        val params = ApproveHistoryParams(
            info.pjId,info.version.toString(),info.flowState.toString()
        )
        emit(apiService.getSpHistory(params))
    }
}
