package cn.zenmerio.jdwl.module.client

import android.view.View

// Runs the click handler for this view, at once on the caller's thread; nothing is posted or
// debounced.
internal fun View.dispatchClick(
    onClick: (View) -> Unit,
) {
    // Passes the view itself, so one handler can serve several views.
    onClick(this)
}
