/*
 * Suspends until cancelled, running onClick with the receiver view for each click emitted.
 */
package cn.zenmerio.jdwl.module.companystar

import android.view.View
import kotlinx.coroutines.flow.collect

suspend inline fun View.clickTrigger4(crossinline onClick: (View) -> Unit) {
    clickFlow3()
        .collect {
            onClick(this@clickTrigger4)
        }
}
