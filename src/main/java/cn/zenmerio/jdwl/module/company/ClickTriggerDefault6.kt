package cn.zenmerio.jdwl.module.company

import android.view.View

// Runs for each emitted click and hands this view to onClick.
internal suspend fun View.clickTriggerDefault6(onClick: (view: View) -> Unit) {
    // This never suspends; onClick runs synchronously on the caller's coroutine.
    onClick(this)
}
