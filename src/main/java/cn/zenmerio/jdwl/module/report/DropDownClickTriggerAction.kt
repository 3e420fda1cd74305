/*
 * Fires the stored click callback with the stored trigger view, as if that view were tapped.
 */
package cn.zenmerio.jdwl.module.report

import android.view.View

internal class DropDownClickTriggerAction(
    private val clickTrigger: View,
    private val onClick: (View) -> Unit,
) {
    fun trigger() {
        onClick.invoke(clickTrigger)
    }
}
