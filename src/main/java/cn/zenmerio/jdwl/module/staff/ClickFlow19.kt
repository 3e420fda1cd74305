/*
 * Turns View clicks into a Flow, with ClickFlowListener19 sending through this producer scope.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * View点击扩展函数
 */
fun View.clickFlow19(): Flow<View> = callbackFlow {
    setOnClickListener(ClickFlowListener19(this))
    // Detaches the listener once collection ends.
    awaitClose { setOnClickListener(null) }
}
