/*
 * Sealed, so a when over these four cases needs no else branch; the Nothing type lets Init,
 * Loading and Error stand in for any ResultState<T>.
 */
package cn.zenmerio.jdwl.bean.uistate

/**
 * 专用于描述网络请求状态或其他Loading状态
 */
sealed class ResultState<out T> {
    object Init : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()

    data class Success<out T>(val data: T?) : ResultState<T>()

    data class Error(val error: Throwable) : ResultState<Nothing>()
}
