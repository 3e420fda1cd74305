package cn.zenmerio.jdwl.module.staff

import android.view.View

// Runs the click action for the view on each emitted click
private suspend fun clickTriggerAction(view: View, onClick: (View) -> Unit) {
    // Runs on the collecting coroutine, so exceptions from onClick propagate there.
    onClick.invoke(view)
}
