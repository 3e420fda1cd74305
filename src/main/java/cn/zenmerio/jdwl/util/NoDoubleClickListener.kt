/*
 * Runs onSafeClick only when more than 1000 ms have passed since the last accepted click.
 */
package cn.zenmerio.jdwl.util

import android.view.View

import java.util.Calendar

/**
 * 防止快速多次点击
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    /**
     * Starting at 0 lets the first click pass.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis

        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime
            onSafeClick(v)
        }
    }

    protected abstract fun onSafeClick(v: View?)

    companion object
}
