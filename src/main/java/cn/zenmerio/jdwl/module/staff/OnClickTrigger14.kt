/*
 * Invokes onClick directly on the view, once and synchronously.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

fun onClickTrigger14(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
