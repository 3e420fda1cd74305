package cn.zenmerio.jdwl.module.aqjc

import android.view.View

/**
 * Marked suspend but never suspends; onClick runs once, synchronously.
 */
internal suspend fun clickTrigger4(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
