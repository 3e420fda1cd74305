/*
 * Passes a view to a callback, either through a stored view and callback or through the inline
 * function below.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

class ClickTrigger2(private val clickTrigger: View, private val onClick: (view: View) -> Unit) {
    fun invokeSuspend(): Unit = onClick(clickTrigger)
}

suspend inline fun clickTrigger2(view: View, crossinline onClick: (View) -> Unit) =
    onClick(view)
