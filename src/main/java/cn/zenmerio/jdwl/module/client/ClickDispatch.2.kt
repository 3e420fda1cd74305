package cn.zenmerio.jdwl.module.client

import android.view.View

/**
 * Calls onClick at once on the caller's thread; nothing is posted or debounced.
 */
internal fun dispatchClick(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
