/*
 * Calls onClick with the view for each click the flow emits.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

private suspend fun clickTrigger6(view: View, onClick: (View) -> Unit) {
    clickFlow(view).collect { onClick(view) }
}
