/*
 * Inflates the multi-search toolbar layout, makes its root the activity's content view, and
 * returns the binding.
 */
package cn.zenmerio.jdwl.module.report

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

class ToolbarBindingProvider(
    private val activity: Activity,
) : () -> ViewBinding {
    /**
     * The return type is plain ViewBinding, so callers must cast it to use the toolbar's views.
     */
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // 通过反射调用生成的inflate方法
        val binding = AllListMultiSearchToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListMultiSearchToolbarAddBinding
        // setContentView runs before the binding is returned, so the caller gets a layout already
        // installed as the activity's content.
        return binding.also {
            activity.setContentView(it.root)
        }
    }
}
