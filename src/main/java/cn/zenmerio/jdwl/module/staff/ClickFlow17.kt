/*
 * Turns View clicks into a Flow, with ClickFlowListener17 sending through this producer scope.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * View点击扩展函数
 */
fun View.clickFlow17(): Flow<View> = callbackFlow {
    setOnClickListener(ClickFlowListener17(this))
    // Detaches the listener once collection ends.
    awaitClose { setOnClickListener(null) }
}
