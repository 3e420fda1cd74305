/*
 * Serves goods-type paging, detail, delete and save requests to the UI. Each request method passes
 * a repository call to requestVMState along with one of three private MutableStateFlows. The UI
 * reads those flows through read-only StateFlow views, and each view starts at BaseUiState.Init.
 * Insert and update report to the single save state.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.GoodsType
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInfo
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInsertParams
import cn.zenmerio.jdwl.bean.remote.GoodsTypeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for listing, viewing, deleting, inserting and updating goods types.
 */
@HiltViewModel
class GoodsTypeViewModel @Inject constructor(
    @Suppress("unused") private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: GoodsTypeRepository,
    private val params: GoodsTypeParams,
) : ViewModel() {

    // Detail state
    private val _detailState = MutableStateFlow<BaseUiState<GoodsTypeInfo>>(BaseUiState.Init)
    /**
     * Typed as StateFlow, so observers can read detail results but cannot set them.
     */
    val detailState: StateFlow<BaseUiState<GoodsTypeInfo>> = _detailState

    // Delete state
    private val _deleteState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteState: StateFlow<BaseUiState<String>> = _deleteState

    // Save state, shared by insert and update
    private val _saveState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val saveState: StateFlow<BaseUiState<String>> = _saveState

    /**
     * Get paging data as Flow, starting at page 1 and cached in the view model scope
     */
    fun getPagingData(): Flow<PagingData<GoodsType>> {
        // Each call builds a new Pager and a new cached flow, so calling it twice gives two
        // independent caches. Pages hold 20 items, and loading starts at key 1. The factory runs
        // on every invalidation and makes a fresh GoodsTypePagingSource with the same injected
        // params object.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            initialKey = 1,
            pagingSourceFactory = {
                GoodsTypePagingSource(service, getParams())
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Get parameters
     */
    fun getParams(): GoodsTypeParams = params

    /**
     * Delete goods type
     */
    fun deleteGoodsType(id: String) {
        // Uses its own state, so a delete result does not overwrite a loaded detail.
        viewModelScope.requestVMState(
            state = _deleteState,
            api = { repository.delete(id) }
        )
    }

    /**
     * Load detail
     */
    fun loadDetail(id: String) {
        viewModelScope.requestVMState(
            state = _detailState,
            api = { repository.detail(id) }
        )
    }

    /**
     * Insert goods type
     */
    fun insertGoodsType(params: GoodsTypeInsertParams) {
        // Writes to _saveState, which update also uses.
        viewModelScope.requestVMState(
            state = _saveState,
            api = { repository.insert(params) }
        )
    }

    /**
     * Update goods type
     */
    fun updateGoodsType(id: String, params: GoodsTypeInsertParams) {
        // Shares _saveState with insert, so that state alone does not show which of the two
        // produced a result.
        viewModelScope.requestVMState(
            state = _saveState,
            api = { repository.update(id, params) }
        )
    }
}
