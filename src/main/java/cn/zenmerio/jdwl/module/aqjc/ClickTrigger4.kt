/*
 * Calls the callback once with the given view, without ever suspending.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

private suspend fun clickTrigger4(clickTrigger: View, onClick: (View) -> Unit) = onClick(clickTrigger)
