/*
 * Exposes report data to the UI as a paged list of Report rows built from ReportPagingSource, plus
 * three StateFlows for detail, approval-flow data and the approval result. Each StateFlow starts
 * at BaseUiState.Init. loadDetail, loadSpData and approve each hand their flow and a repository
 * call to requestVMState in viewModelScope. loadSpData takes a ReportInfo, the same type that
 * detailState carries.
 */
package cn.zenmerio.jdwl.module.report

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
import cn.zenmerio.jdwl.bean.remote.Report
import cn.zenmerio.jdwl.bean.remote.ReportInfo
import cn.zenmerio.jdwl.bean.remote.ReportParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: ReportRepository,
    val params: ReportParams,
) : ViewModel() {

    /**
     * The mutable flow stays private and detailState exposes it as a read-only StateFlow, so only
     * this class's requests write to it; the two pairs below follow the same pattern.
     */
    private val detailStateFlow = MutableStateFlow<BaseUiState<ReportInfo>>(BaseUiState.Init)
    val detailState: StateFlow<BaseUiState<ReportInfo>>
        get() = detailStateFlow

    private val spDataStateFlow = MutableStateFlow<BaseUiState<List<ApproveInfo>>>(BaseUiState.Init)
    val spDataState: StateFlow<BaseUiState<List<ApproveInfo>>>
        get() = spDataStateFlow

    private val approveResultStateFlow = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val approveResultState: StateFlow<BaseUiState<String>>
        get() = approveResultStateFlow

    // Each call builds a new pager starting at page 1
    fun getPagingData(): Flow<PagingData<Report>> = Pager(
        PagingConfig(pageSize = 20, initialLoadSize = 20),
        1,
    ) {
        // Paging calls this factory whenever it needs a fresh source, such as on refresh, always
        // with the injected params; cachedIn keeps loaded pages in viewModelScope so they survive
        // configuration changes, though every getPagingData call makes its own cache.
        ReportPagingSource(service, params)
    }.flow.cachedIn(viewModelScope)

    fun loadDetail(id: String) {
        // The id picks the report whose ReportInfo ends up in detailState.
        viewModelScope.requestVMState(detailStateFlow, { repository.loadDetail(id) })
    }

    fun loadSpData(info: ReportInfo) {
        viewModelScope.requestVMState(spDataStateFlow, { repository.loadSpData(info) })
    }

    fun approve(id: String, model: ApproveInsertParams) {
        // The result is a String in approveResultState, which the UI observes to learn how the
        // approval went.
        viewModelScope.requestVMState(approveResultStateFlow, { repository.approve(id, model) })
    }
}
