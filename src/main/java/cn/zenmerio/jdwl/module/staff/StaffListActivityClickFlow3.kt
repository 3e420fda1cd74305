/*
 * Wraps a View's clicks in a callbackFlow and installs the listener when the flow is collected.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 把 View 的点击事件转换为 Flow，流关闭时移除监听器。
 */
internal inline fun View.clickFlow(): Flow<View> = callbackFlow {
    setOnClickListener(ClickListener(this))
    // Suspends until collection stops, then clears the listener.
    awaitClose { setOnClickListener(null) }
}
