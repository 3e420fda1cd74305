/*
 * Runs the supplied click callback immediately with the given view.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

fun onClickTrigger12(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
