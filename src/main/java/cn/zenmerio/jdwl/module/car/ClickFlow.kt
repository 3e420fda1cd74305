/*
 * Exposes a view's clicks as a Flow of that view, with one listener per collection.
 */
package cn.zenmerio.jdwl.module.car

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun View.clickFlow(): Flow<View> = callbackFlow {
    // 监听点击事件并将事件值推送到Flow
    val listener = ClickSender(this)
    // This replaces any click listener already set on the view.
    setOnClickListener(listener)

    // 当Flow被取消收集时，自动取消监听以防止内存泄漏
    awaitClose { setOnClickListener(null) }
}
