/*
 * Backs the express-number screens. loadDetail and insert pass requestVMState a repository lambda
 * plus the matching private MutableStateFlow, which callers observe through its read-only
 * StateFlow. getPagingData feeds a paged list from ExpressNumberPagingSource, built from the api
 * and the injected params.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.bean.remote.ExpressNumberInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ExpressNumberViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val api: ApiService,
    private val repository: ExpressNumberRepository,
    val params: ExpressNumberParams
) : ViewModel() {

    /**
     * Both flows hold BaseUiState.Init until a request is made through requestVMState.
     */
    private val mutableNumberState = MutableStateFlow<BaseUiState<ExpressNumber>>(BaseUiState.Init)
    val numberState: StateFlow<BaseUiState<ExpressNumber>> = mutableNumberState
    private val mutableInsertState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertState: StateFlow<BaseUiState<String>> = mutableInsertState

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(
            state = mutableNumberState,
            api = { repository.detail(id) }
        )
    }

    /**
     * Each call makes a new Pager cached in viewModelScope. Key 1 goes to the first load, with 20
     * items asked for on that load and on each later page.
     */
    fun getPagingData(): Flow<PagingData<ExpressNumber>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            initialKey = 1
        ) {
            // A new source is built on every invalidation, always from the same injected params.
            ExpressNumberPagingSource(api, params)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * The argument params shadows the property of the same name, so the repository receives this
     * argument and not the query params.
     */
    fun insert(params: ExpressNumberInsertParams) {
        viewModelScope.requestVMState(
            state = mutableInsertState,
            api = { repository.insert(params) }
        )
    }
}
