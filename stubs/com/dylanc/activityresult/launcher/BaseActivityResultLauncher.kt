// Stand-in for dylanc ActivityResultLauncher's base launcher: an androidx ActivityResultLauncher registered on
// the caller (an activity or fragment, while it is being constructed) whose result goes to the latest callback.
package com.dylanc.activityresult.launcher

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

open class BaseActivityResultLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {
    private var callback: ((O) -> Unit)? = null
    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) { result -> callback?.invoke(result) }

    @Suppress("UNCHECKED_CAST")
    fun launch(input: I?, onActivityResult: (O) -> Unit) {
        callback = onActivityResult
        launcher.launch(input as I)
    }
}

val ActivityResultCaller.context: Context
    get() = when (this) {
        is ComponentActivity -> this
        is Fragment -> requireContext()
        else -> throw IllegalStateException("not an activity or fragment: $this")
    }

internal fun ActivityResultCaller.shouldShowRationale(permission: String): Boolean = when (this) {
    is ComponentActivity -> ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    is Fragment -> shouldShowRequestPermissionRationale(permission)
    else -> false
}
