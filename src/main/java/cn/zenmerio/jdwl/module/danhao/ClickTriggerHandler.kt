/*
 * Calls the callback once with the given view, without suspending itself.
 */
package cn.zenmerio.jdwl.module.danhao

import android.view.View

private suspend fun clickTriggerHandler(
    clickTrigger: View,
    onClick: (View) -> Unit
): Unit = onClick(clickTrigger)
