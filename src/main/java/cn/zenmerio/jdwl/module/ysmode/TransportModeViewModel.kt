/*
 * Holds transport-mode screen state: the detail, delete and save results are each a read-only
 * StateFlow that starts at BaseUiState.Init, and each is passed with a repository flow to
 * requestVMState in viewModelScope. The paged list bypasses the repository. Each getPagingData
 * call builds a new Pager over TransportModePagingSource with the injected params, using pages of
 * 20 from key 1, cached in viewModelScope.
 */
package cn.zenmerio.jdwl.module.ysmode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.bean.remote.TransportModeInsertParams
import cn.zenmerio.jdwl.bean.remote.TransportModeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TransportModeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val apiService: ApiService,
    private val repository: TransportModeRepository,
    val params: TransportModeParams
) : ViewModel() {

    private val mutableDetail = MutableStateFlow<BaseUiState<TransportMode>>(BaseUiState.Init)
    /**
     * Exposed as the read-only StateFlow type, so only this class writes mutableDetail.
     */
    val detailState: StateFlow<BaseUiState<TransportMode>> = mutableDetail
    private val mutableDelete = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteState: StateFlow<BaseUiState<String>> = mutableDelete

    /**
     * Insert and update share this state, so saveState cannot tell which of the two produced a
     * result.
     */
    private val mutableSave = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)

    val saveState: StateFlow<BaseUiState<String>> = mutableSave

    fun delete(id: String) {
        viewModelScope.requestVMState(mutableDelete, api = {
            repository.delete(id)
        })
    }

    /**
     * Detail results go to mutableDetail, apart from the delete and save states, so loading one
     * record leaves those states untouched.
     */
    fun detail(id: String) {
        viewModelScope.requestVMState(mutableDetail, api = {
            repository.detail(id)
        })
    }

    // Pages start at 1
    fun getPagingData(): Flow<PagingData<TransportMode>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20
        ),
        initialKey = 1,
        pagingSourceFactory = { TransportModePagingSource(apiService, params) }
    )
        .flow
        .cachedIn(viewModelScope)

    /**
     * The params argument shadows the class property params, which only the paging source uses.
     */
    fun insert(params: TransportModeInsertParams) {
        viewModelScope.requestVMState(mutableSave, api = {
            repository.insert(params)
        })
    }

    fun update(id: String, params: TransportModeInsertParams) {
        viewModelScope.requestVMState(mutableSave, api = {
            repository.update(id, params)
        })
    }
}
