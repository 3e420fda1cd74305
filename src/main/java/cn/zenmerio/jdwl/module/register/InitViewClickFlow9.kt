/*
 * Works like initViewClickFlow7, but sending is delegated to InitViewClickFlow9Listener, so the
 * emitted views are nullable.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.initViewClickFlow9(): Flow<View?> = callbackFlow {
    this@initViewClickFlow9.setOnClickListener(
        InitViewClickFlow9Listener(this)
    )
    awaitClose {
        this@initViewClickFlow9.setOnClickListener(null)
    }
}
