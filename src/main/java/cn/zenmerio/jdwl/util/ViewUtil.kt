package cn.zenmerio.jdwl.util

import android.view.View

/**
 * 单选视图工具类
 *
 * 适用于实现如"单选按钮组"这种需求：
 *  - 只允许同时选中一个视图
 *  - 点击任一视图后自动取消其他视图的选中状态
 *  - 被选中视图的状态可通过 `isSelected` 获取
 *
 * ### 用法示例：
 * ```kotlin
 * val view1 = ImageView(this).apply { isSelected = true }
 * val view2 = ImageView(this)
 * val view3 = ImageView(this)
 *
 * // 为多个视图启用单选功能
 * ViewUtil.setupSingleSelect(view1, view2, view3)
 *
 * // 在需要判断所有视图选择情况的地方获取被选中的视图并判断哪个视图被点击
 * ViewUtil.getSelectedView(view1, view2, view3)?.let { selected ->
 *     when (selected.id) {
 *         view1.id -> { println("view1") }
 *         view2.id -> { println("view2") }
 *         view3.id -> { println("view3") }
 *     }
 * }
 * ```
 *
 * 内部方法 `toggleSelection` 会切换当前点击视图的选中状态，并自动取消其他视图的选中状态。
 */
object ViewUtil {

    private fun toggleSelection(currentSelected: View, views: Array<out View>, clickedView: View) {
        // All views are cleared first and then the clicked one is flipped. Clicking the view that
        // is already selected therefore leaves none selected.
        val isSelected = currentSelected.isSelected

        views.forEach { view ->
            view.isSelected = false
        }
        currentSelected.isSelected = !isSelected
    }

    /**
     * 获取当前被选中的视图
     */
    fun getSelectedView(vararg views: View): View? {
        // If more than one view is selected, the first one in argument order is returned.
        return views.firstOrNull { it.isSelected }
    }

    /**
     * 为多个视图启用单选功能
     */
    fun setupSingleSelect(vararg views: View) {
        for (view in views) {
            // This replaces any existing click listener. Only views passed in the same call affect
            // one another.
            view.setOnClickListener {
                toggleSelection(view, views, it)
            }
        }
    }

    /**
     * 禁用所有视图
     */
    fun disableAll(vararg views: View) {
        views.forEach { it.isEnabled = false }
    }

    /**
     * 清除所有视图的选中状态
     */
    fun deselectAll(vararg views: View) {
        views.forEach { it.isSelected = false }
    }
}
