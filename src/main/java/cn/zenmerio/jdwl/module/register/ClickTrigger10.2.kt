package cn.zenmerio.jdwl.module.register

import android.view.View

/**
 * Calls onClick once, immediately, with the view; no click is awaited.
 */
suspend inline fun clickTrigger10(view: View, crossinline onClick: (View) -> Unit) =
    onClick(view)
