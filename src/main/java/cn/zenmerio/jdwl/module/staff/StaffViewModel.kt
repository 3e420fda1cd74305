/*
 * Holds two nullable filter values, a name and an id, as mutable properties that start as null.
 */
package cn.zenmerio.jdwl.module.staff

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StaffViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    var filterName: String? = null
    var filterId: String? = null
}
