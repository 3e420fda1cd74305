package cn.zenmerio.jdwl.module.zzjg

import android.view.View

/**
 * Passes this view to [onClick].
 */
private suspend fun View.clickTriggerDefault(onClick: (View) -> Unit) {
    // Invokes the callback at once, in the caller's context, with this view.
    onClick(this)
}
