/*
 * Routes a network failure to the UI through the UiStateHolder. It logs the error, treats HTTP 403
 * or 302 as an expired login, and otherwise shows the error text as a dialog or a snackbar.
 */
package cn.zenmerio.jdwl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.jdwl.bean.uistate.UiStateHolder
import cn.zenmerio.jdwl.util.logout
import retrofit2.HttpException
import timber.log.Timber

@Composable
fun NetErrorScreen(
    uiStateHolder: UiStateHolder,
    e: Throwable,
    showError: Boolean = true,
    isDialog: Boolean = true,
    isLogin: Boolean = false,
    title: String? = ""
) {
    Timber.e(e)
    if (e is HttpException) {
        // A 403 or 302 status counts as a timed-out session, and is handled even when showError is
        // false.
        if (e.code() == 403 || e.code() == 302) {
            // Keyed on e, so the snackbar and logout run again only when a different exception
            // arrives.
            LaunchedEffect(e) {
                // On the login screen only the message is shown; anywhere else logout() follows
                // it.
                if (isLogin) {
                    uiStateHolder.showSnackbar("登录已超时，请重新登录")
                } else {
                    uiStateHolder.showSnackbar("登录已超时，请重新登录")
                    logout()
                }
            }
        } else if (showError) {
            if (isDialog) {
                // A null message or title becomes an empty string through orEmpty().
                uiStateHolder.showError(NetErrorUtils.toErrorMessage(e).orEmpty(), title.orEmpty())
            } else {
                uiStateHolder.showSnackbar(NetErrorUtils.toErrorMessage(e).orEmpty())
            }
        }
    } else if (showError) {
        if (isDialog) {
            uiStateHolder.showError(NetErrorUtils.toErrorMessage(e).orEmpty(), title.orEmpty())
        } else {
            uiStateHolder.showSnackbar(NetErrorUtils.toErrorMessage(e).orEmpty())
        }
    }
}
