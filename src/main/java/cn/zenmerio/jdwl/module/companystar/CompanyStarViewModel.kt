/*
 * Gives a screen company-star detail, create and update, approval data, a paged list, submit,
 * approve and delete actions. Each action passes a repository call and the mutable flow it should
 * fill to requestVMState on viewModelScope; the screen observes the read-only StateFlow views,
 * which start at BaseUiState.Init. Some flows are shared: insert and update both report on
 * insertResult, and submit, reSubmit and approve all report on submitResult. The list pages come
 * straight from apiService and the injected listParams: 20 items per page from key 1, cached in
 * viewModelScope.
 */
package cn.zenmerio.jdwl.module.companystar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.CompanyStarApproveParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarInsertParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarListParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult
import cn.zenmerio.jdwl.bean.remote.CompanyStarResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CompanyStarViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val apiService: ApiService,
    private val repository: CompanyStarRepository,
    val listParams: CompanyStarListParams,
) :
    ViewModel() {

    //region 详情
    private val mutableDetailState = MutableStateFlow<BaseUiState<CompanyStarResult>>(BaseUiState.Init)
    /**
     * This is a read-only view of mutableDetailState; in this class only loadDetail writes to it.
     */
    val detailState: StateFlow<BaseUiState<CompanyStarResult>> = mutableDetailState

    fun loadDetail(id: String) {
        viewModelScope.requestVMState(mutableDetailState, { repository.loadDetail(id) })
    }
    //endregion

    //region 新增/保存
    private val mutableInsertResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertResult: StateFlow<BaseUiState<String>> = mutableInsertResult

    fun insert(params: CompanyStarInsertParams) {
        viewModelScope.requestVMState(mutableInsertResult, { repository.insert(params) })
    }

    /**
     * Editing reports on insertResult, the same flow as insert, so one observer handles the result
     * of both create and edit.
     */
    fun update(id: String, params: CompanyStarInsertParams) {
        viewModelScope.requestVMState(mutableInsertResult, { repository.update(id, params) })
    }
    //endregion

    //region 审批
    private val mutableApproveList = MutableStateFlow<BaseUiState<List<ApproveInfo>>>(BaseUiState.Init)
    val approveList: StateFlow<BaseUiState<List<ApproveInfo>>> = mutableApproveList

    /**
     * This takes the whole detail object, not an id, and puts its approval entries in approveList.
     */
    fun loadSpData(info: CompanyStarResult) {
        viewModelScope.requestVMState(mutableApproveList, { repository.loadSpData(info) })
    }
    //endregion

    //region 分页
    // Builds a new pager on each call
    fun getPagingData(): Flow<PagingData<CompanyStarListResult>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20
        ),
        initialKey = 1,
        pagingSourceFactory = {
            CompanyStarPagingSource(apiService, listParams)
        }
    ).flow.cachedIn(viewModelScope)
    //endregion

    //region 提交
    private val mutableSubmitResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val submitResult: StateFlow<BaseUiState<String>> = mutableSubmitResult

    fun submit(id: String) {
        viewModelScope.requestVMState(mutableSubmitResult, { repository.submit(id) })
    }

    /**
     * This writes to submitResult like submit, so observers get the same kind of String state for
     * a first submit and a resubmit.
     */
    fun reSubmit(id: String) {
        viewModelScope.requestVMState(mutableSubmitResult, { repository.reSubmit(id) })
    }

    /**
     * The approval outcome also arrives on submitResult, not on a flow of its own.
     */
    fun approve(id: String, model: CompanyStarApproveParams) {
        viewModelScope.requestVMState(mutableSubmitResult, { repository.approve(id, model) })
    }
    //endregion

    //region 删除
    private val mutableDeleteResult = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteResult: StateFlow<BaseUiState<String>> = mutableDeleteResult

    /**
     * This is the only method that writes to deleteResult.
     */
    fun delete(id: String) {
        viewModelScope.requestVMState(mutableDeleteResult, { repository.delete(id) })
    }
    //endregion
}
