package cn.zenmerio.jdwl.module.goodstype

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInfo
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInsertParams
import cn.zenmerio.jdwl.net.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for GoodsType operations.
 */
class GoodsTypeRepository @Inject constructor(
    private val service: ApiService
) {
    /**
     * Fetch goods type detail by ID
     */
    suspend fun detail(id: String): Flow<ReturnModel<GoodsTypeInfo>> = flow {
        // Nothing is requested until the returned flow is collected, and each collection sends the
        // request again. A failing call throws to the collector instead of emitting.
        emit(service.wpTypeDetail(id))
    }

    /**
     * Delete goods type by ID
     */
    suspend fun delete(id: String): Flow<ReturnModel<String>> = flow {
        // Collecting this flow a second time sends a second delete for the same id.
        emit(service.wpTypeDelete(id))
    }

    /**
     * Insert new goods type
     */
    suspend fun insert(params: GoodsTypeInsertParams): Flow<ReturnModel<String>> = flow {
        emit(service.wpTypeInsert(params))
    }

    /**
     * Update existing goods type
     */
    suspend fun update(id: String, params: GoodsTypeInsertParams): Flow<ReturnModel<String>> = flow {
        emit(service.wpTypeUpdate(id, params))
    }
}
