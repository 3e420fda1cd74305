/*
 * Invokes the click callback on the given view, nothing more.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

private suspend fun runClickAction(it: View, onClick: (View) -> Unit) {
    onClick(it)
}
