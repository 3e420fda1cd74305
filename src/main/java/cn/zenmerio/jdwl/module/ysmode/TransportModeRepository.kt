/*
 * Wraps each transport-mode ApiService call in a cold flow that emits its one response, so the
 * request runs when the flow is collected, not when the function is called.
 */
package cn.zenmerio.jdwl.module.ysmode

import cn.zenmerio.jdwl.bean.remote.TransportModeInsertParams
import cn.zenmerio.jdwl.net.ApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class TransportModeRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun delete(id: String) = flow {
        emit(apiService.ysModeDelete(id))
    }

    suspend fun detail(id: String) = flow {
        emit(apiService.ysModeDetail(id))
    }

    suspend fun insert(params: TransportModeInsertParams) = flow {
        emit(apiService.ysModeInsert(params))
    }

    /**
     * Takes the same params type as insert, plus the id.
     */
    suspend fun update(id: String, params: TransportModeInsertParams) = flow {
        emit(apiService.ysModeUpdate(id, params))
    }
}
