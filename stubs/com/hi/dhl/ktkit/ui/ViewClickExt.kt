// Stand-in for hi-dhl KtKit view helpers: clicks that ignore repeats within an interval, and text changes,
// delivered while the lifecycle scope lives.
package com.hi.dhl.ktkit.ui

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Time of the last click let through by clickTrigger (shared by all views). */
var lastMillis: Long = 0

fun View.clickTrigger(lifecycle: LifecycleCoroutineScope, intervalMillis: Long = 500, onClick: (view: View) -> Unit) {
    callbackFlow {
        setOnClickListener { trySend(it) }
        awaitClose { setOnClickListener(null) }
    }.onEach {
        val now = System.currentTimeMillis()
        if (now - lastMillis >= intervalMillis) {
            lastMillis = now
            onClick(this)
        }
    }.launchIn(lifecycle)
}

fun EditText.textChange(lifecycle: LifecycleCoroutineScope, onChange: (s: String) -> Unit) {
    callbackFlow {
        val watcher = doAfterTextChanged { trySend(it.toString()) }
        awaitClose { removeTextChangedListener(watcher) }
    }.onEach { onChange(it) }.launchIn(lifecycle)
}
