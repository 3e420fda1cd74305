/*
 * Subclass that only adds a VERTICAL default orientation; all drawing is inherited.
 */
package cn.zenmerio.base.widget

import android.content.Context

/**
 * 列表分割线,默认竖直方向(1);分割线取主题的 listDivider
 */
class DividerItemDecoration @JvmOverloads constructor(context: Context, orientation: Int = VERTICAL) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {
    /**
     * These values match the orientation numbers the superclass accepts.
     */
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
