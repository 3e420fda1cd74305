package cn.zenmerio.jdwl.module.client

import android.view.View

/**
 * Calls onClick once, straight away, with the view; registers no listener.
 */
private fun clickTriggerBody6(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
