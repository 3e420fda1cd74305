/*
 * Keeps register screen state in plain mutable properties that callers read and write directly;
 * Hilt supplies the SavedStateHandle.
 */
package cn.zenmerio.jdwl.module.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle
) : ViewModel() {

    var pendingToken: String? = null
    var loaded: Boolean = false
    var keyword: String = ""
    var selectedIndex: Int = -1

}
