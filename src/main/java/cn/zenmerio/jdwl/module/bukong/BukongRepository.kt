/*
 * Wraps the supplementary feedback API call in a cold Flow that sends the result text under the
 * key fankuiJieguo and emits the single response.
 */
package cn.zenmerio.jdwl.module.bukong

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BukongRepository @Inject constructor (
    private val apiService: ApiService
) {

    suspend fun submitFeedback(id: String, params: String): Flow<ReturnModel<String>> = flow {
        val map = hashMapOf<String, Any>(
            "fankuiJieguo" to params,
        )
        emit(apiService.bukongFankui(id, map))
    }
}
