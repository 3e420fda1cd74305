/*
 * Calls the callback once with the view right away, without waiting for a click.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

suspend fun staffUpdateActivityInitViewClickTrigger18(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
