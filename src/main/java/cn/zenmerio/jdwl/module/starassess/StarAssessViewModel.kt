/*
 * Holds the state for a blacklist screen: it builds paging sources over the injected service and
 * params, and passes approve, delete, insert, detail, approval-history, submit and update calls
 * straight to the repository, returning each Flow unchanged for the caller to collect. Five
 * read-only StateFlow views sit over private MutableStateFlow fields, each starting at
 * BaseUiState.Init.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingSource

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInsertParams
import cn.zenmerio.jdwl.bean.remote.BlacklistParams
import cn.zenmerio.jdwl.module.backlist.BlacklistPagingSource
import cn.zenmerio.jdwl.net.ApiService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt supplies all four constructor arguments; params is public, so the screen and every paging
 * source share the same query object.
 */
@HiltViewModel
class StarAssessViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: StarAssessRepository,
    val params: BlacklistParams
) : ViewModel() {

    private val mutableInfo = MutableStateFlow<BaseUiState<BlacklistInfo>>(BaseUiState.Init)
    /**
     * Exposing the mutable flow as a StateFlow lets only this class change the value; the other
     * four pairs below follow the same pattern.
     */
    val info: StateFlow<BaseUiState<BlacklistInfo>> = mutableInfo

    private val mutableApproveList = MutableStateFlow<BaseUiState<List<ApproveInfo>>>(BaseUiState.Init)
    val approveList: StateFlow<BaseUiState<List<ApproveInfo>>> = mutableApproveList

    private val mutableApproveResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val approveResult: StateFlow<BaseUiState<String>> = mutableApproveResult

    private val mutableDeleteResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteResult: StateFlow<BaseUiState<String>> = mutableDeleteResult

    private val mutableSubmitResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val submitResult: StateFlow<BaseUiState<String>> = mutableSubmitResult

    /**
     * Builds a new source on each call because an invalidated PagingSource cannot be reused; the
     * new source reads the current state of the shared params.
     */
    fun getPagingData(): PagingSource<Int, Blacklist> {
        return BlacklistPagingSource(service, params)
    }

    suspend fun approve(id: String, model: ApproveInsertParams): Flow<ReturnModel<String>> {
        return repository.approveBlacklist(id, model)
    }

    suspend fun delete(id: String): Flow<ReturnModel<String>> {
        return repository.deleteBlacklist(id)
    }

    suspend fun insert(params: BlacklistInsertParams): Flow<ReturnModel<String>> {
        return repository.insertBlacklist(params)
    }

    suspend fun loadDetail(id: String): Flow<ReturnModel<BlacklistInfo>> {
        return repository.loadBlacklistDetail(id)
    }

    /**
     * Takes the whole BlacklistInfo rather than an id, so a detail must be loaded first.
     */
    suspend fun loadSpData(info: BlacklistInfo): Flow<ReturnModel<List<ApproveInfo>>> {
        return repository.loadApproveHistory(info)
    }

    suspend fun submit(id: String): Flow<ReturnModel<String>> {
        return repository.submitBlacklistApplication(id)
    }

    /**
     * The params argument hides the class property here, so the repository gets the caller's
     * insert data, not the list query.
     */
    suspend fun update(id: String, params: BlacklistInsertParams): Flow<ReturnModel<String>> {
        return repository.updateBlacklist(id, params)
    }
}
