/*
 * On click, calls listener to build a Dialog and discards the returned value; the clicked view is
 * unused.
 */
package cn.zenmerio.jdwl.module.statistics

import android.app.Dialog
import android.view.View

private class InitViewDialogClick6(
    private val listener: () -> Dialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.invoke()
    }
}
