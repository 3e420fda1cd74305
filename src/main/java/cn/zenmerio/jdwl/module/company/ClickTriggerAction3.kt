package cn.zenmerio.jdwl.module.company

import android.view.View

/**
 * Runs the click action for the given view.
 */
internal inline fun clickTriggerAction3(view: View, crossinline onClick: (View) -> Unit) = onClick(view)
