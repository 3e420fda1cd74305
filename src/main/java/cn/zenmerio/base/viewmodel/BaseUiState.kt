/*
 * Only Success carries data; typing the others as BaseUiState<Nothing> makes them fit any
 * BaseUiState<T> through covariance.
 */
package cn.zenmerio.base.viewmodel

/**
 * ViewModel 中的界面状态: 初始、加载中、成功、失败
 */
sealed class BaseUiState<out T> {
    object Init : BaseUiState<Nothing>()

    data class Loading(val isShowLoading: Boolean = true) : BaseUiState<Nothing>()

    data class Success<out T>(val data: T) : BaseUiState<T>()

    data class Error(val error: Throwable) : BaseUiState<Nothing>()
}
