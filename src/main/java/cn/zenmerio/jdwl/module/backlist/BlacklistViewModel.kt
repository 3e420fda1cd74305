/*
 * Exposes the blacklist screens' remote operations as observable state. Each action method hands
 * one repository call and one of five MutableStateFlows to requestVMState in viewModelScope, and
 * the UI collects the matching read-only StateFlow, which starts at BaseUiState.Init. Some of
 * these flows are shared by two actions. The list itself comes from a separate paged flow built
 * over BlacklistPagingSource.
 */
package cn.zenmerio.jdwl.module.backlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInsertParams
import cn.zenmerio.jdwl.bean.remote.BlacklistParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BlacklistViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val service: ApiService,
  private val repository: BlacklistRepository,
  val params: BlacklistParams
) : ViewModel() {
  /**
   * Holds the result of loadDetail.
   */
  private val mutableDetail = MutableStateFlow<BaseUiState<BlacklistInfo>>(BaseUiState.Init)
  val detail: StateFlow<BaseUiState<BlacklistInfo>> = mutableDetail

  private val mutableApproveList =
    MutableStateFlow<BaseUiState<List<ApproveInfo>>>(BaseUiState.Init)
  val approveList: StateFlow<BaseUiState<List<ApproveInfo>>> = mutableApproveList

  /**
   * Both delete and submit write here, so a collector sees the latest of either call and cannot
   * tell from the value alone which one produced it.
   */
  private val mutableSubmitResult =
    MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
  val submitResult: StateFlow<BaseUiState<String>> = mutableSubmitResult

  /**
   * Both insert and update write here.
   */
  private val mutableInsertResult =
    MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
  val insertResult: StateFlow<BaseUiState<String>> = mutableInsertResult

  /**
   * Only approve writes here.
   */
  private val mutableUpdateResult =
    MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
  val updateResult: StateFlow<BaseUiState<String>> = mutableUpdateResult

  fun approve(id: String, model: ApproveInsertParams) {
    viewModelScope.requestVMState(mutableUpdateResult, api = {
      repository.approve(id, model)
    })
  }

  fun delete(id: String) {
    viewModelScope.requestVMState(mutableSubmitResult, api = {
      repository.delete(id)
    })
  }

  /**
   * This is a getter, so each read builds a new Pager and a new cachedIn flow; read it once and
   * keep the result. Pages hold 20 items, the first key is 1, and every source gets the
   * constructor's params.
   */
  val pagingData: Flow<PagingData<Blacklist>>
    get() = Pager(
      config = PagingConfig(
        pageSize = 20,
        initialLoadSize = 20
      ),
      pagingSourceFactory = { BlacklistPagingSource(service, params) },
      initialKey = 1
    ).flow.cachedIn(viewModelScope)

  /**
   * This parameter shadows the class property params, so the repository receives the argument, not
   * the injected BlacklistParams.
   */
  fun insert(params: BlacklistInsertParams) {
    viewModelScope.requestVMState(mutableInsertResult, api = {
      repository.insert(params)
    })
  }

  fun loadDetail(id: String) {
    viewModelScope.requestVMState(mutableDetail, api = {
      repository.loadDetail(id)
    })
  }

  fun loadSpData(info: BlacklistInfo) {
    viewModelScope.requestVMState(mutableApproveList, api = {
      repository.loadSpData(info)
    })
  }

  fun submit(id: String) {
    viewModelScope.requestVMState(mutableSubmitResult, api = {
      repository.submit(id)
    })
  }

  fun update(id: String, params: BlacklistInsertParams) {
    viewModelScope.requestVMState(mutableInsertResult, api = {
      repository.update(id, params)
    })
  }
}
