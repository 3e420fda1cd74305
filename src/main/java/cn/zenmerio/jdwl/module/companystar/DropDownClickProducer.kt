package cn.zenmerio.jdwl.module.companystar

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 下拉菜单 view 点击事件 Flow 化：注册 OnClickListener 到 [SendChannel]，协程取消时摘除。
 */
internal suspend fun ProducerScope<View>.produceDropDownClicks(view: View) {
    view.setOnClickListener(ClickForwarder(this))
    // Suspends until cancelled, then removes the listener so the view stops holding this scope.
    awaitClose { view.setOnClickListener(null) }
}
