/*
 * Runs the given handler once, right away, with this view as argument.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

internal inline fun View.invokeOnClick(onClick: (View) -> Unit) {
    onClick(this)
}
