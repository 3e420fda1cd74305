/*
 * Holds the state of an item list screen, which starts as loading and becomes a list either from a
 * saved parent item or from the repository request. The screen observes uiState and calls
 * loadListData; requestVMState is given the mutable flow to update.
 */
package cn.zenmerio.jdwl.module.aqjcx

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.AqjcItemBean
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AqjcItemViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle,
                                            private val service: ApiService,
                                            private val repository: AqjcItemRepository
                                    ) : ViewModel() {
    /**
     * Only this class writes it; it stays Loading until loadListData runs.
     */
    private val mutableUiState: MutableStateFlow<BaseUiState<List<AqjcItemBean>>> = MutableStateFlow(BaseUiState.Loading())

    val uiState: StateFlow<BaseUiState<List<AqjcItemBean>>> = mutableUiState

    //加载列表数据
    fun loadListData() {
        // A sub-item screen was started with the tapped item ("parent") and lists its children,
        // which came with it; only the top level requests the catalogue.
        savedStateHandle.get<AqjcItemBean>("parent")?.let { mutableUiState.value = BaseUiState.Success(it.projectList.orEmpty()); return }
        // Reached only without a saved parent, that is, on the top-level screen.
        viewModelScope.requestVMState(mutableUiState, api = {
            repository.loadItemList()
        })
    }

}
