/*
 * Backs the express-number rule screens. The detail, cancel, recover, insert and prefix-check
 * calls each pass requestVMState a repository lambda and a private MutableStateFlow, and callers
 * see that flow only as a read-only StateFlow. Paged rule lists come from a Pager that builds an
 * ExpressNumberRulePagingSource from the api and the injected params. Cancel and recover share one
 * operation flow, so its latest value comes from whichever of the two ran last.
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
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ExpressNumberRuleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val api: ApiService,
    private val repository: ExpressNumberRuleRepository,
    val params: ExpressNumberRuleParams
) : ViewModel() {

    /**
     * Each flow starts at BaseUiState.Init and is only handed to requestVMState here, while the
     * public StateFlow views keep callers from setting it.
     */
    private val mutableRuleState = MutableStateFlow<BaseUiState<ExpressNumberRule>>(BaseUiState.Init)
    val ruleState: StateFlow<BaseUiState<ExpressNumberRule>> = mutableRuleState
    private val mutableOperationState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val operationState: StateFlow<BaseUiState<String>> = mutableOperationState
    private val mutableInsertState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertState: StateFlow<BaseUiState<String>> = mutableInsertState
    private val mutableCheckState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val checkState: StateFlow<BaseUiState<String>> = mutableCheckState

    fun cancel(id: String) {
        viewModelScope.requestVMState(
            state = mutableOperationState,
            api = { repository.cancelRule(id) }
        )
    }

    fun check(prefix: String) {
        viewModelScope.requestVMState(
            state = mutableCheckState,
            api = { repository.checkRulePrefix(prefix) }
        )
    }

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(
            state = mutableRuleState,
            api = { repository.fetchRuleDetail(id) }
        )
    }

    /**
     * Each call builds a new Pager and caches its flow in viewModelScope, so a caller should
     * collect one returned flow rather than call this again. The first load receives key 1, and
     * both the first and later pages ask for 20 rules.
     */
    fun getPagingData(): Flow<PagingData<ExpressNumberRule>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            initialKey = 1
        ) {
            // The factory runs again on every invalidation, so a refresh gets a fresh source built
            // from the same injected params.
            ExpressNumberRulePagingSource(api, params)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Inside this method, params names the argument, which shadows the injected query params
     * property.
     */
    fun insert(params: ExpressNumberRuleInsertParams) {
        viewModelScope.requestVMState(
            state = mutableInsertState,
            api = { repository.insertRule(params) }
        )
    }

    fun recover(id: String) {
        viewModelScope.requestVMState(
            state = mutableOperationState,
            api = { repository.recoverRule(id) }
        )
    }
}
