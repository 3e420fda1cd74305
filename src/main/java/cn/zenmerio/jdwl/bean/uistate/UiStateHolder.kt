/*
 * Each property is Compose snapshot state, so composables that read it recompose when a show or
 * dismiss method changes it. The show methods set the text before raising the flag, and the
 * dismiss methods lower only the flag, so the last text stays in place.
 */
package cn.zenmerio.jdwl.bean.uistate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * 用于根据不同情况显示不同 UI: Loading、Error、Snackbar
 */
class UiStateHolder {
    var isShowLoading: Boolean by mutableStateOf(false)

    var isShowErrorDialog: Boolean by mutableStateOf(false)
    var errorTitle: String by mutableStateOf("")
    var errorText: String by mutableStateOf("")

    var isShowSnackbar: Boolean by mutableStateOf(false)
    var snackbarText: String by mutableStateOf("")

    fun showLoading() {
        isShowLoading = true
    }

    fun dismissLoading() {
        isShowLoading = false
    }

    /**
     * Because title defaults to empty, a call without it also clears any title left from an
     * earlier error.
     */
    fun showError(text: String, title: String = "") {
        errorText = text
        errorTitle = title
        isShowErrorDialog = true
    }

    fun dismissError() {
        isShowErrorDialog = false
    }

    fun showSnackbar(text: String) {
        snackbarText = text
        isShowSnackbar = true
    }

    fun dismissSnackbar() {
        isShowSnackbar = false
    }
}
