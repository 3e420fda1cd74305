/*
 * Exposes the item catalogue request as a cold flow that the view model collects.
 */
package cn.zenmerio.jdwl.module.aqjcx

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.AqjcItemBean
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AqjcItemRepository @Inject constructor(private val service: ApiService) {

    suspend fun loadItemList(): Flow<ReturnModel<List<AqjcItemBean>>> {
        // Each collection calls the service once and emits its single result.
        return flow {
            emit(service.aqjcXiangList())
        }
    }

}
