/*
 * Runs a callback for view clicks: clickTrigger collects clickFlow in a job that outlives any
 * caller, and clickTrigger10 runs the callback at once.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * flowOn puts the listener setup and onClick on the main thread; cancelling the returned Job
 * closes the flow, whose awaitClose then removes the listener.
 */
fun View.clickTrigger(onClick: (View) -> Unit): Job =
    clickFlow().onEach { onClick(this@clickTrigger) }.flowOn(Dispatchers.Main).launchIn(GlobalScope)

/**
 * Makes no click wait; onClick runs once, right away, with the given view.
 */
suspend inline fun clickTrigger10(view: View, crossinline onClick: (View) -> Unit) =
    onClick(view)
