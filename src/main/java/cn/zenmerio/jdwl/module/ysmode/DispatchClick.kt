/*
 * Inline helper that calls the click handler with the given view.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View

private suspend inline fun dispatchClick(view: View, onClick: (View) -> Unit) = onClick(view)
