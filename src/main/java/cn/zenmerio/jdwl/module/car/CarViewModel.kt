/*
 * Gives the UI car detail, delete, insert, update and paged-list operations. Each request runs in
 * viewModelScope through requestVMState and reports into its own MutableStateFlow, which the UI
 * reads as a read-only StateFlow. Insert and update share one state, so observers can't tell which
 * one finished. The paged list reads the injected params object, so filters set on params before a
 * refresh apply to every page.
 */
package cn.zenmerio.jdwl.module.car

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.bean.remote.CarInfo
import cn.zenmerio.jdwl.bean.remote.CarInsertParams
import cn.zenmerio.jdwl.bean.remote.CarParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: ApiService,
    private val repository: CarRepository,
    val params: CarParams,
) : ViewModel() {

    /**
     * Holds Init until the first detail request is made.
     */
    private val detailState = MutableStateFlow<BaseUiState<CarInfo>>(BaseUiState.Init)
    val detailStateFlow: StateFlow<BaseUiState<CarInfo>> = detailState

    fun loadCarDetail(id: String) {
        viewModelScope.requestVMState(detailState, { repository.detail(id) })
    }

    private val deleteState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val deleteStateFlow: StateFlow<BaseUiState<String>> = deleteState

    fun deleteCar(id: String) {
        viewModelScope.requestVMState(deleteState, { repository.delete(id) })
    }

    private val insertState = MutableStateFlow<BaseUiState<String>>(BaseUiState.Init)
    val insertStateFlow: StateFlow<BaseUiState<String>> = insertState

    /**
     * This params argument hides the class's params property, so the insert body is used here, not
     * the paging filter.
     */
    fun insertCar(params: CarInsertParams) {
        viewModelScope.requestVMState(insertState, { repository.insert(params) })
    }

    // Updates report through the same state as inserts
    fun updateCar(id: String, params: CarInsertParams) {
        viewModelScope.requestVMState(insertState, { repository.update(id, params) })
    }

    /**
     * Each call builds a new Pager, and cachedIn keeps loaded pages only for the flow returned by
     * that call, scoped to viewModelScope.
     */
    fun getPagingData(): Flow<PagingData<Car>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,  // 每页加载数据的大小
                initialLoadSize = 20
            ),
            initialKey = 1,  // 初始页码
            pagingSourceFactory = { CarPagingSource(service, params) } // 数据存储源
        ).flow.cachedIn(viewModelScope)
    }
}
