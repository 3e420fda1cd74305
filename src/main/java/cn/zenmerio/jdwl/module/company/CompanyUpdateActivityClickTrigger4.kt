/*
 * Each tap passes the receiver view, not the emitted value, to the callback; nothing runs until
 * collected.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import androidx.annotation.CheckResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@CheckResult
fun View.clickTrigger4(onClick: (View) -> Unit)=clickFlow3().onEach { onClick(this) }
