/*
 * Passes its stored view to its stored click handler.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View

class DrawerClickInvoker(
    private val view: View,
    private val onClick: (View) -> Unit
) {
    suspend fun run() {
        this.onClick(this.view)
    }
}
