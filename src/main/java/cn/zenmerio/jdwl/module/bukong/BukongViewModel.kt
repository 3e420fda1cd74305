/*
 * Tracks the state of a supplementary feedback submission and builds paged lists of Bukong
 * records. submitFeedback passes the repository flow to requestVMState together with _fankuiState,
 * which the UI reads through getFankuiState. getPagingData creates a Pager whose factory makes a
 * new BukongPagingSource each time one is needed. Every such source gets the same injected
 * BukongParams object and writes start and length into it before each request.
 */
package cn.zenmerio.jdwl.module.bukong

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.bean.remote.BukongParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BukongViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val apiService: ApiService,
    private val repository: BukongRepository,
    private val params: BukongParams,

) : ViewModel() {

    // 分发单超时反馈请求
    private val _bukongState = MutableStateFlow<BaseUiState<Bukong>>(BaseUiState.Init)
    private val bukongState: StateFlow<BaseUiState<Bukong>> = _bukongState

    // 提交补充反馈接收数据
    private val _fankuiState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    private val fankuiState: StateFlow<BaseUiState<String>> = _fankuiState
    /**
     * 提交补充反馈
     */
    fun submitFeedback(id: String, params: String) {
        viewModelScope.requestVMState(_fankuiState, api = {
            repository.submitFeedback(id, params)
        })
    }
    fun getFankuiState() = fankuiState
    /**
     * 补充反馈
     * 获取分页数据
     */
    fun getPagingData(): Flow<PagingData<Bukong>> {
        // Each call returns a separate Pager flow with its own cache. cachedIn keeps loaded pages
        // for the life of viewModelScope, so collecting the returned flow again reuses them.
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            initialKey = 1,
            pagingSourceFactory = {
                // constructor calling to create the PagingSource instance
                BukongPagingSource(apiService, getParams())
            }
        ).flow
        .cachedIn(viewModelScope)  // 缓存分页数据在viewModelScope中
    }
    fun getParams() = params
}
