/*
 * Inflates the terminal insert binding by reflection and makes its root the activity's content
 * view.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivityTerminalInsertBinding

class KdgInsertViewBinding(private val activity: Activity) : ()->ViewBinding{
    /**
     * Each call inflates a fresh binding, replacing the current content view.
     */
    override fun invoke(): ViewBinding = ActivityTerminalInsertBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater).let { it as ActivityTerminalInsertBinding}.also { activity.setContentView(it.root) }

}
