/*
 * Installs a listener that feeds clicks into this producer, then suspends until the channel
 * closes.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// 将控件点击回调桥接为 Flow，订阅时注册、关闭时反注册
internal suspend fun ProducerScope<View>.clickFlowDefault5(view: View) {
    view.setOnClickListener(StaffUpdateClickFlowListener5(this))
    // Clearing to null drops the listener holding this scope.
    awaitClose { view.setOnClickListener(null) }
}
