/*
 * Backs a client screen with a paged client list plus flows for detail loading, create or update,
 * and delete. The list comes from a Pager over ClientPagingSource, which uses the injected params.
 * The other calls go through the repository with requestVMState, which writes each outcome into
 * its own MutableStateFlow. Each of those flows starts at BaseUiState.Init, and insert and update
 * both report through insertStateFlow.
 */
package cn.zenmerio.jdwl.module.client

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.bean.remote.ClientInfo
import cn.zenmerio.jdwl.bean.remote.ClientInsertParams
import cn.zenmerio.jdwl.bean.remote.ClientParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ClientViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: ClientRepository,
    val params: ClientParams,
) : ViewModel() {

    /**
     * detail
     */
    private val detailState: MutableStateFlow<BaseUiState<ClientInfo>> = MutableStateFlow(BaseUiState.Init)

    /**
     * Read-only view of detailState, so that only this ViewModel can emit detail results.
     */
    val detailStateFlow: StateFlow<BaseUiState<ClientInfo>> = detailState

    /**
     * delete
     */
    private val deleteState: MutableStateFlow<BaseUiState<String>> = MutableStateFlow(BaseUiState.Init)

    val deleteStateFlow: StateFlow<BaseUiState<String>> = deleteState

    /**
     * insert or update
     */
    private val insertState: MutableStateFlow<BaseUiState<String>> = MutableStateFlow(BaseUiState.Init)

    val insertStateFlow: StateFlow<BaseUiState<String>> = insertState

    /**
     * 客户列表 PagingData
     */
    fun getPagingData(): Flow<PagingData<Client>> = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), 1) {
        // Runs whenever the Pager builds a new source, such as on refresh, so the shared params
        // object gets isXieyikehu reset to "0" before ClientPagingSource reads it.
        params.isXieyikehu = "0"

        // Paging starts at key 1 with 20 items per load. Each call to getPagingData creates a
        // separate Pager and cache.
        ClientPagingSource(service, params)
    }.flow.cachedIn(viewModelScope)


    /**
     * 获取详情
     */
    fun detail(id: String) {
        // Any later call overwrites detailState, so observers see only the newest request's state.
        viewModelScope.requestVMState(detailState, api = {
            repository.fetchDetail(id)
        })
    }

    fun insert(params: ClientInsertParams) {
        viewModelScope.requestVMState(insertState, api = {
            repository.insert(params)
        })
    }


    /**
     * Shares insertState with insert, so a screen cannot tell from the flow alone which of the two
     * produced a result.
     */
    fun update(id: String, params: ClientInsertParams) {
        viewModelScope.requestVMState(insertState, api = {
            repository.update(id, params)
        })
    }


    fun delete(id: String) {
        viewModelScope.requestVMState(deleteState, api = {
            repository.delete(id)
        })
    }
}
