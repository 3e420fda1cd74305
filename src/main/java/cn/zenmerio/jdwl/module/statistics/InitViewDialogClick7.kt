/*
 * On click, only invokes listener, dropping the Dialog it returns; the view argument is ignored.
 */
package cn.zenmerio.jdwl.module.statistics

import android.app.Dialog
import android.view.View

private class InitViewDialogClick7(
    private val listener: () -> Dialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.invoke()
    }
}
