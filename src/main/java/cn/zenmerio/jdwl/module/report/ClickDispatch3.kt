/*
 * Passes the view straight to the callback, synchronously, on the calling coroutine.
 */
package cn.zenmerio.jdwl.module.report

import android.view.View

suspend fun clickDispatch3(
    view: View,
    onClick: (view: View) -> Unit
) {
    onClick(view)
}
