/*
 * Wraps the click flow so each tap runs the callback with this view once collection starts.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import androidx.annotation.CheckResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@CheckResult
fun View.clickTrigger6(onClick: (View) -> Unit)=clickFlow5().onEach { onClick(this) }
