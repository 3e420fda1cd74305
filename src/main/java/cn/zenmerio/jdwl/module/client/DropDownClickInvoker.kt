/*
 * Calls the stored click handler with the stored view.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View

class DropDownClickInvoker(
    private val view: View,
    private val onClick: (View) -> Unit
) {
    suspend fun run() {
        this.onClick(this.view)
    }
}
