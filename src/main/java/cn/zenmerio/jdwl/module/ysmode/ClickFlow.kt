/*
 * Turns a view's clicks into a Flow and collects it in a coroutine scope. clickFlow installs the
 * click listener once collection starts and removes it when the flow closes. clickTrigger collects
 * it and calls the callback with the view.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 将控件的点击事件转换为 Flow，发射被点击的 View。
 *
 * awaitClose 在 Flow 关闭时执行 setOnClickListener(null)，清除点击监听。
 */
internal inline fun View.clickFlow(): Flow<View> = callbackFlow {
    // setOnClickListener replaces any listener already set on the view.
    setOnClickListener {
        if (!isClosedForSend) {
            try {
                // trySend never suspends the main thread, and a click it fails to send is dropped.
                trySend(it)
            } catch (e: CancellationException) {
                // 通道已关闭时忽略本次点击
            }
        }
    }
    awaitClose { setOnClickListener(null) }
}

/**
 * 点击动作转换器：在 scope 中订阅 clickFlow()，每次点击时以本控件调用 onClick。
 */
internal inline fun View.clickTrigger(
    scope: CoroutineScope = MainScope(),
    noinline onClick: (View) -> Unit,
) {
    // Collection runs until scope is cancelled.
    clickFlow().onEach { onClick(this) }.launchIn(scope)
}
