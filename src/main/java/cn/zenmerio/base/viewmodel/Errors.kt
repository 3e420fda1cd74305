/*
 * As Exceptions, both can be thrown or wrapped in BaseUiState.Error.
 */
package cn.zenmerio.base.viewmodel

/**
 * 分页加载的错误类型: 空结果或网络错误(带原始异常)
 */
sealed class Errors : Exception() {
    object EmptyResultsError : Errors()

    class NetworkError(val error: Throwable) : Errors()
}
