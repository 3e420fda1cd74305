/*
 * Holds the screen state for quotes: one-shot calls for detail, delete, insert, update and
 * provinces each report into their own state flow, and the quote list is paged. Each call passes
 * its repository function and the matching mutable flow to requestVMState on viewModelScope.
 * Paging reads the injected params.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.Quote
import cn.zenmerio.jdwl.bean.remote.QuoteInfo
import cn.zenmerio.jdwl.bean.remote.QuoteInsertParams
import cn.zenmerio.jdwl.bean.remote.QuoteParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QuoteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: QuoteRepository,
    val params: QuoteParams
) : ViewModel() {

    /**
     * Each private mutable flow is exposed read-only through the public StateFlow below it, and
     * all start at BaseUiState.Init until their request runs.
     */
    private val mutableDetailState = MutableStateFlow<BaseUiState<QuoteInfo>>(BaseUiState.Init)
    val detailState: StateFlow<BaseUiState<QuoteInfo>> = mutableDetailState

    private val mutableDeleteState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteState: StateFlow<BaseUiState<String>> = mutableDeleteState

    private val mutableInsertState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertState: StateFlow<BaseUiState<String>> = mutableInsertState

    /**
     * Province results are a list of string arrays rather than a typed bean.
     */
    private val mutableProvinceState =
        MutableStateFlow<BaseUiState<List<Array<String>>>>(BaseUiState.Init)
    val provinceState: StateFlow<BaseUiState<List<Array<String>>>> = mutableProvinceState

    fun delete(id: String) {
        viewModelScope.requestVMState(mutableDeleteState, api = {
            repository.deleteQuote(id)
        })
    }

    fun detail(id: String) {
        viewModelScope.requestVMState(mutableDetailState, api = {
            repository.getQuoteDetail(id)
        })
    }

    /**
     * Each call builds a new Pager and a new cached flow, so keep one returned flow instead of
     * calling this again.
     */
    fun getPagingData(): Flow<PagingData<Quote>> {
        // Keys start at 1, and the initial load size equals the page size, so the first load asks
        // for one page of 20.
        return Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 20),
            initialKey = 1
        ) {
            // The pager calls this factory whenever it needs a new source, and the source reads
            // service and params directly, not through repository.
            QuotePagingSource(service, params)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * This params parameter shadows the constructor property and is the body sent to insertQuote.
     */
    fun insert(params: QuoteInsertParams) {
        viewModelScope.requestVMState(mutableInsertState, api = {
            repository.insertQuote(params)
        })
    }

    fun loadProvince() {
        viewModelScope.requestVMState(mutableProvinceState, api = {
            repository.loadProvinces()
        })
    }

    // Updates share the insert state with insert()
    fun update(id: String, params: QuoteInsertParams) {
        // An observer of insertState cannot tell from the state alone whether an update or an
        // insert produced it.
        viewModelScope.requestVMState(mutableInsertState, api = {
            repository.updateQuote(id, params)
        })
    }
}
