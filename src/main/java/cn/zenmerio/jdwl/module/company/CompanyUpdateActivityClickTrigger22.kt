/*
 * Calls the callback with the receiver view on each tap, but only while the returned flow is
 * collected.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import androidx.annotation.CheckResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@CheckResult
fun View.clickTrigger22(onClick: (View) -> Unit)=clickFlow21().onEach { onClick(this) }
