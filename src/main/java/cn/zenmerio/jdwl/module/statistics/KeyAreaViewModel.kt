/*
 * Builds yyyyMMdd date ranges for key-area statistics and loads each one through the repository.
 * Each load method computes a start date, uses yesterday as the end date, wraps both in a
 * KeyAreaModel and calls loadData. loadData hands the private mutableUiState and the repository
 * call to requestVMState. Observers read the result through uiState, which starts at
 * BaseUiState.Init.
 */
package cn.zenmerio.jdwl.module.statistics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.bean.remote.KeyAreaModel
import cn.zenmerio.jdwl.bean.remote.KeyAreaResult
import cn.zenmerio.jdwl.net.requestVMState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class KeyAreaViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: KeyAreaRepository
) : ViewModel() {
    private val mutableUiState = MutableStateFlow<BaseUiState<KeyAreaResult>>(BaseUiState.Init)
    val uiState: StateFlow<BaseUiState<KeyAreaResult>> = mutableUiState

    /**
     * Public mutable flow that starts at 0; nothing in this class reads or writes it.
     */
    val selectedTab = MutableStateFlow(0)

    fun loadData(model: KeyAreaModel) {
        viewModelScope.requestVMState(mutableUiState, {
            repository.loadData(model)
        })
    }

    private fun formatYesterday(): String {
        val dateEnd = Calendar.getInstance()
        // Calendar is lenient by default, so an out-of-range day is normalized: on March 1 this
        // sets day 0, which becomes the last day of February.
        dateEnd.set(Calendar.DAY_OF_MONTH, dateEnd.get(Calendar.DAY_OF_MONTH) - 1)
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateEnd.time)
    }

    fun loadLastMonth() {
        val dateEnd = formatYesterday()
        val dateStart = Calendar.getInstance()
        // In January this rolls into December of the previous year; a day the previous month
        // lacks is clamped to its last day.
        dateStart.add(Calendar.MONTH, -1)
        val dateStart1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateStart.time)
        loadData(KeyAreaModel(dateStart1, dateEnd))
    }

    fun loadLastThreeDays() {
        val dateEnd = formatYesterday()
        val dateStart = Calendar.getInstance()
        // Counts back three calendar days from today; on the 2nd, day -1 rolls over to the
        // second-to-last day of the previous month.
        dateStart.set(Calendar.DAY_OF_MONTH, dateStart.get(Calendar.DAY_OF_MONTH) - 3)
        val dateStart1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateStart.time)
        loadData(KeyAreaModel(dateStart1, dateEnd))
    }

    fun loadLastWeek() {
        val dateEnd = formatYesterday()
        val dateStart = Calendar.getInstance()
        // Steps back one week and keeps the weekday; in the month's first week the week number
        // becomes 0 and rolls into the previous month.
        dateStart.set(Calendar.WEEK_OF_MONTH, dateStart.get(Calendar.WEEK_OF_MONTH) - 1)
        val dateStart1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateStart.time)
        loadData(KeyAreaModel(dateStart1, dateEnd))
    }

    fun loadToday() {
        val dateEnd = formatYesterday()
        // Both ends of the range are yesterday's date, so this requests a single day.
        loadData(KeyAreaModel(dateEnd, dateEnd))
    }
}
