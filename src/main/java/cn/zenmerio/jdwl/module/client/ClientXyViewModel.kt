/*
 * Backs the agreement-client screens: it pages the client list from ApiService and sends delete,
 * detail, insert and update calls through ClientXyRepository. Each single call gives one of three
 * MutableStateFlows to requestVMState inside viewModelScope. The UI reads these flows through
 * read-only getters, and each starts at BaseUiState.Init. One ClientParams instance is shared by
 * getClientParams callers and every paging source.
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
import cn.zenmerio.jdwl.bean.remote.ClientParams
import cn.zenmerio.jdwl.bean.remote.ClientXyInsertParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ClientXyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val apiService: ApiService,
    private val clientXyRepository: ClientXyRepository,
    private val clientParams: ClientParams,
): ViewModel() {
    /**
     * Each private MutableStateFlow is paired with a StateFlow view of the same object, so only
     * this class can set the value.
     */
    private val deleteState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    private val deleteStateFlow: StateFlow<BaseUiState<String>> = deleteState

    private val detailState = MutableStateFlow<BaseUiState<ClientInfo>>(BaseUiState.Init)
    private val detailStateFlow: StateFlow<BaseUiState<ClientInfo>> = detailState

    private val saveState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    private val saveStateFlow: StateFlow<BaseUiState<String>> = saveState


    fun delete(id: String) {
        viewModelScope.requestVMState(deleteState, {
            clientXyRepository.delete(id)
        })
    }

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(detailState, {
            clientXyRepository.detail(id)
        })
    }

    fun getDeleteState(): StateFlow<BaseUiState<String>> {
        return deleteStateFlow
    }

    fun getDetailState(): StateFlow<BaseUiState<ClientInfo>> {
        return detailStateFlow
    }

    fun getSaveState(): StateFlow<BaseUiState<String>> {
        return saveStateFlow
    }

    /**
     * Each call builds a new Pager with its own cache, whose first load uses key 1. The factory
     * runs for every new paging source, such as after invalidation, and sets isXieyikehu to "1" on
     * the shared params each time.
     */
    fun getClientPagingData(): Flow<PagingData<Client>> {
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            initialKey = 1,
            pagingSourceFactory = {
                // restrict the list to agreement clients
                clientParams.isXieyikehu = "1"
                ClientXyPagingSource(apiService, clientParams)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Returns the live instance, so edits apply when the next paging source is created.
     */
    fun getClientParams(): ClientParams {
        return clientParams
    }

    fun insert(params: ClientXyInsertParams) {
        viewModelScope.requestVMState(saveState, {
            clientXyRepository.insert(params)
        })
    }

    /**
     * Writes to the same saveState as insert, so observers get one state stream for both calls.
     */
    fun update(id: String, params: ClientXyInsertParams) {
        viewModelScope.requestVMState(saveState, {
            clientXyRepository.update(id, params)
        })
    }
}
