/*
 * Passes the clicked view straight to the handler and returns.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

private suspend fun runClickHandler(it: View, handler: (View) -> Unit) {
    handler(it)
}
