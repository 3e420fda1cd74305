/*
 * Calls the given callback once, synchronously, passing the view.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

fun onClickTrigger10(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
