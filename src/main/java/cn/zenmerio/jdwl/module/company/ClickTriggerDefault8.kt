package cn.zenmerio.jdwl.module.company

import android.view.View

// Runs for each emitted click and hands this view to onClick.
internal suspend fun View.clickTriggerDefault8(onClick: (view: View) -> Unit) {
    // No suspension point here; onClick runs directly in the caller's coroutine.
    onClick(this)
}
