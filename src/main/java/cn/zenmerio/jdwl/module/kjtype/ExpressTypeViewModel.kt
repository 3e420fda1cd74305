/*
 * Holds the UI state for listing, viewing, deleting, creating and editing express types. The
 * detail, delete and insert/update requests go through the repository and are handed to
 * requestVMState together with the matching mutable state flow, and each of those flows starts at
 * Init. The paged list skips the repository and reads ApiService through ExpressTypePagingSource.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.bean.remote.ExpressTypeInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressTypeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ExpressTypeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: ExpressTypeRepository,
    val params: ExpressTypeParams
) : ViewModel() {


    private val mutableDetailState = MutableStateFlow<BaseUiState<ExpressType>>(BaseUiState.Init)
    /**
     * Exposed read-only, so only this view model's requests can change the state.
     */
    val detailState: StateFlow<BaseUiState<ExpressType>> = mutableDetailState

    private val mutableDeleteState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteState: StateFlow<BaseUiState<String>> = mutableDeleteState

    /**
     * Both insert and update write here, so an observer cannot tell which of the two calls
     * produced the latest result.
     */
    private val mutableInsertState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertState: StateFlow<BaseUiState<String>> = mutableInsertState


    fun delete(id: String) {
        viewModelScope.requestVMState(
            mutableDeleteState,
            api = { repository.delete(id) }
        )
    }

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(
            mutableDetailState,
            api = { repository.detail(id) }
        )
    }

    /**
     * Each call builds a new Pager, starting at key 1 with 20 items per page. Collect one returned
     * flow rather than calling this repeatedly, because cachedIn keeps that flow's loaded pages
     * only for as long as viewModelScope lives.
     */
    fun getPagingData(): Flow<PagingData<ExpressType>> {
        return Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), initialKey = 1) {
            // The factory creates a new paging source on every invalidation, and each one uses the
            // injected params.
            ExpressTypePagingSource(service, params)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * This argument shadows the injected params property, which only the paging source reads.
     */
    fun insert(params: ExpressTypeInsertParams) {
        viewModelScope.requestVMState(
            mutableInsertState,
            api = { repository.insert(params) }
        )
    }

    fun update(id: String, params: ExpressTypeInsertParams) {
        viewModelScope.requestVMState(
            mutableInsertState,
            api = { repository.update(id, params) }
        )
    }


}
