/*
 * Each emission from clicks calls onClick with this receiver view, not with the emitted value, and
 * only while the returned flow is collected.
 */
package cn.zenmerio.jdwl.module.register

import android.view.View

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun View.initViewClickTrigger8(clicks: Flow<View>, onClick: (View) -> Unit): Flow<View> {
    return clicks.onEach {
        onClick(this@initViewClickTrigger8)
    }
}
