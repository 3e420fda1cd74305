/*
 * Calls onClick with the view on every emitted click, suspending for as long as collection runs.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

suspend fun clickTrigger(view: View, onClick: (View) -> Unit) {
    // Flow<View> -> onClick(view) when emitted
    clickFlow(view).collect { onClick(view) }
}
