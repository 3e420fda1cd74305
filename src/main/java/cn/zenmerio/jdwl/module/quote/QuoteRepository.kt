/*
 * Exposes quote detail, create, update and delete requests, plus a region-tree request, as cold
 * flows that each emit one ReturnModel. A request runs only when its flow is collected, and
 * collecting the same flow again repeats the request.
 */
package cn.zenmerio.jdwl.module.quote

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.QuoteInfo
import cn.zenmerio.jdwl.bean.remote.QuoteInsertParams
import cn.zenmerio.jdwl.net.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class QuoteRepository
@Inject
constructor(private val apiService: ApiService) {

    suspend fun getQuoteDetail(id: String): Flow<ReturnModel<QuoteInfo>> =
            flow { emit(apiService.baojiaDetail(id)) }

    suspend fun insertQuote(params: QuoteInsertParams): Flow<ReturnModel<String>> =
            flow { emit(apiService.baojiaInsert(params)) }

    suspend fun updateQuote(id: String, params: QuoteInsertParams): Flow<ReturnModel<String>> =
            flow { emit(apiService.baojiaUpdate(id, params)) }

    suspend fun deleteQuote(id: String): Flow<ReturnModel<String>> =
            flow { emit(apiService.baojiaDelete(id)) }

    suspend fun loadProvinces(): Flow<ReturnModel<List<Array<String>>>> = flow {
        // Passes a fresh empty map, so the region tree is requested with no extra parameters.
        emit(apiService.regionTree(HashMap<String, String>()))
    }
}
