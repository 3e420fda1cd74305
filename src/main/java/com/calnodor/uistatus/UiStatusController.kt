/*
 * Overlays status layouts on a target view, and bind must run first: it wraps the target in a
 * container together with an overlay holding one ViewStub per status. After that, changeUiStatus
 * decides which loaded status views are visible and whether the target is hidden. It loads each
 * view through getViewStrong, which reads the shared UiStatusManager configuration once per status
 * and caches the result.
 */
package com.calnodor.uistatus

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.calnodor.uistatus.controller.IUiStatusController

/**
 * 把目标视图包进一个状态容器,按 [UiStatusManager] 的配置在目标上显示加载、错误、空数据等状态布局。
 * 状态布局在第一次用到时才从 layout_status_controller_layout 的 ViewStub 中加载。
 */
class UiStatusController private constructor() : IUiStatusController {

    private lateinit var target: View
    private lateinit var overlay: ViewGroup
    /**
     * Loaded status views keyed by status number; a status appears here only after its stub was
     * inflated.
     */
    private val statusViews = SparseArray<View>()

    /**
     * 用目标视图的位置和布局参数放入状态容器,目标视图和状态层都在容器中
     */
    fun bind(target: View): UiStatusController {
        this.target = target
        // The target must already sit in a ViewGroup and have layout params. The container takes
        // its place at the same index with those original params.
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        val container = StatusContainer(target.context)
        container.addView(target, FrameLayout.LayoutParams(fill(params.width), fill(params.height)))
        overlay = LayoutInflater.from(target.context)
            .inflate(R.layout.layout_status_controller_layout, container, false) as ViewGroup
        // The overlay is added after the target, so status layouts draw over it.
        container.addView(overlay)
        parent.addView(container, index, params)
        return this
    }

    override fun changeUiStatus(status: Int) {
        val view = getViewStrong(status)
        // Example: with loading (1) and hint (8) shown, status 7 hides only 8 and leaves the
        // target alone, while status 4 hides both and makes the target INVISIBLE.
        val isWidget = status >= WIDGET
        for (i in 0 until statusViews.size()) {
            val key = statusViews.keyAt(i)
            // A widget only replaces another widget; a page status (content included) replaces all.
            if (key != status && (!isWidget || key >= WIDGET)) statusViews.valueAt(i).visibility = View.GONE
        }
        view?.visibility = View.VISIBLE
        // A page status with a layout covers the content; content (6) or an unconfigured status shows it.
        if (!isWidget) target.visibility = if (view == null) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 取得状态视图,还未加载时先加载;未配置的状态返回 null
     */
    override fun getViewStrong(status: Int): View? {
        statusViews[status]?.let { return it }
        val config = UiStatusManager.getInstance().configs[status] ?: return null
        // A stub can be found only once, because inflate replaces it, so the cache above keeps the
        // view for later calls. Status 6 and unknown numbers have no stub.
        val stub = overlay.findViewById<ViewStub>(stubIdOf(status)) ?: return null
        stub.layoutResource = config.layoutId
        val view = stub.inflate()
        // The view is kept hidden until changeUiStatus shows it.
        view.visibility = View.GONE
        UiStatusManager.getInstance().widgetMargins[status]?.let { margins ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = margins[0]
                it.bottomMargin = margins[1]
                view.layoutParams = it
            }
        }
        if (config.triggerViewId != 0 && config.onTrigger != null) {
            view.findViewById<View>(config.triggerViewId)?.setOnClickListener {
                config.onTrigger.invoke(target, this, it)
            }
        }
        statusViews.put(status, view)
        return view
    }

    /**
     * Example: a target 200px wide gives a 200px container with a MATCH_PARENT target inside it,
     * while WRAP_CONTENT is kept as is.
     */
    private fun fill(size: Int): Int =
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) size else ViewGroup.LayoutParams.MATCH_PARENT

    private fun stubIdOf(status: Int): Int = when (status) {
        1 -> R.id.view_stub_loading
        2 -> R.id.view_stub_network_error
        3 -> R.id.view_stub_load_error
        4 -> R.id.view_stub_empty
        5 -> R.id.view_stub_not_found
        7 -> R.id.view_stub_network_error_widget
        8 -> R.id.view_stub_hint
        9 -> R.id.view_stub_bottom_floor
        10 -> R.id.view_stub_float
        else -> View.NO_ID
    }

    /**
     * 容器的滚动判断交给目标视图,放在 SwipeRefreshLayout 中时下拉刷新仍按列表的位置判断
     */
    private inner class StatusContainer(context: Context) : FrameLayout(context) {
        override fun canScrollVertically(direction: Int): Boolean =
            target.visibility == View.VISIBLE && target.canScrollVertically(direction)
    }

    companion object {
        private const val WIDGET = 7

        @JvmStatic
        fun get(): UiStatusController = UiStatusController()
    }
}
