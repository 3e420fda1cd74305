/*
 * Calls the stored callback with the stored view each time it is invoked.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

class ClickTriggerAction(
    private val clickTrigger: View,
    private val onClick: (View) -> Unit
) {
    fun invoke() {
        onClick(clickTrigger)
    }
}
