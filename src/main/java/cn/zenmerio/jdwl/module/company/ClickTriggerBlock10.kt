/*
 * Calls the callback once with the given view, without suspending.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

suspend fun clickTriggerBlock10(clickTrigger:View,onClick: (View?) -> Unit) {
    onClick(clickTrigger)
}
