package cn.zenmerio.jdwl.module.staff

import android.view.View

/**
 * Invokes onClick once, immediately, with the given view; no listener is attached.
 */
private suspend fun initViewClickTrigger22(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
