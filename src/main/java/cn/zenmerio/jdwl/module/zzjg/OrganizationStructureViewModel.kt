/*
 * Holds the UI state for an organization tree screen. The tree, a node's detail, save outcomes and
 * delete outcomes each live in a private MutableStateFlow that starts at BaseUiState.Init and is
 * exposed read-only. Every load or change method passes its flow and a repository call to
 * requestVMState on viewModelScope, so that work is tied to the ViewModel's lifetime. Staff lists
 * come from a paging flow instead of a state flow.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.bean.remote.ZzjgInfo
import cn.zenmerio.jdwl.bean.remote.ZzjgInsertParams
import cn.zenmerio.jdwl.bean.remote.ZzjgTree
import cn.zenmerio.jdwl.bean.remote.ZzjgTreeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OrganizationStructureViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: OrganizationStructureRepository,
) : ViewModel() {
    private val _treeData = MutableStateFlow<BaseUiState<List<ZzjgTree>>>(BaseUiState.Init)
    val treeData: StateFlow<BaseUiState<List<ZzjgTree>>> = _treeData

    private val _detail = MutableStateFlow<BaseUiState<ZzjgInfo>>(BaseUiState.Init)
    val detail: StateFlow<BaseUiState<ZzjgInfo>> = _detail

    private val _deleteResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteResult: StateFlow<BaseUiState<String>> = _deleteResult

    /**
     * updateOrganization and insertOrganization both pass this flow, so one observer handles
     * either save but cannot tell which call produced a given result.
     */
    private val _saveResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val saveResult: StateFlow<BaseUiState<String>> = _saveResult

    fun loadTreeData(params: ZzjgTreeParams) {
        viewModelScope.requestVMState(_treeData, api = {
            repository.loadTree(params)
        })
    }

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(_detail, api = {
            repository.detail(id)
        })
    }

    /**
     * Each call builds a new Pager with pages keyed from 1 and 20 items per load. The factory
     * makes a fresh PersonPagingSource on every refresh and reuses the same params object.
     * cachedIn keeps loaded pages for the ViewModel's lifetime.
     */
    fun getPersonPagingData(params: StaffListModel): Flow<PagingData<StaffListResult>> =
        Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            initialKey = 1,
            pagingSourceFactory = {
                PersonPagingSource(
                    service = service,
                    apiParams = params
                )
            }
        ).flow.cachedIn(viewModelScope)

    fun updateOrganization(id: String, params: ZzjgInsertParams) {
        viewModelScope.requestVMState(_saveResult, api = {
            repository.update(id, params)
        })
    }

    fun insertOrganization(params: ZzjgInsertParams) {
        viewModelScope.requestVMState(_saveResult, api = {
            repository.insert(params)
        })
    }

    /**
     * Deletion has its own flow, so its result never overwrites a pending save result.
     */
    fun deleteById(id: String) {
        viewModelScope.requestVMState(_deleteResult, api = {
            repository.delete(id)
        })
    }
}
