/*
 * Holds the one status configuration shared by every UiStatusController: the layout, trigger view
 * and click callback for each status, plus top and bottom margins for each widget status. Both
 * setters replace any earlier entry for the status and return the manager for chaining.
 */
package com.calnodor.uistatus

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.calnodor.uistatus.controller.IUiStatusController

/**
 * 全局的页面状态配置: 每个状态对应的布局,以及其中可点击的触发控件和点击处理。
 * 状态: 1 加载中, 2 网络错误, 3 加载失败, 4 空数据, 5 未找到, 6 内容;
 * 7 及以上为浮在内容上的小部件(7 网络错误提示, 8 提示, 9 底部, 10 浮层)。
 */
class UiStatusManager private constructor() {

    internal class UiStatusConfig(
        @LayoutRes val layoutId: Int,
        @IdRes val triggerViewId: Int,
        val onTrigger: ((Any, IUiStatusController, View) -> Unit)?
    )

    /**
     * A controller reads this only when it first loads a status, so a change here does not reach
     * views already loaded.
     */
    internal val configs = SparseArray<UiStatusConfig>()

    /**
     * 小部件的上、下外边距(px)
     */
    internal val widgetMargins = SparseArray<IntArray>()

    fun addUiStatusConfig(
        status: Int,
        @LayoutRes layoutId: Int,
        @IdRes triggerViewId: Int = 0,
        onTrigger: ((Any, IUiStatusController, View) -> Unit)? = null
    ): UiStatusManager {
        configs.put(status, UiStatusConfig(layoutId, triggerViewId, onTrigger))
        return this
    }

    fun setWidgetMargin(status: Int, marginTop: Int, marginBottom: Int): UiStatusManager {
        widgetMargins.put(status, intArrayOf(marginTop, marginBottom))
        return this
    }

    companion object {
        private val instance = UiStatusManager()

        @JvmStatic
        fun getInstance(): UiStatusManager = instance
    }
}
