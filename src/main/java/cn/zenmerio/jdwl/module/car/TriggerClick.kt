/*
 * Calls the given click handler directly with this view, without a real click.
 */
package cn.zenmerio.jdwl.module.car

import android.view.View

private suspend inline fun View.triggerClick(
    crossinline onClick: (View) -> Unit
) = onClick(this)
