/*
 * Calls the supplied action once, right away, passing it the given view.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

internal inline fun clickTriggerAction2(
    view: View,
    crossinline onClick: (v: View) -> Unit
) {
    onClick(view)
}
