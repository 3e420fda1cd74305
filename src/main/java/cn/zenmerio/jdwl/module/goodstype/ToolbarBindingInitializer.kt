/*
 * Inflates the multi-search toolbar layout, installs it as the activity's content view and returns
 * the binding.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

/**
 * 工具栏视图绑定初始化器
 */
class ToolbarBindingInitializer(
    private val activity: Activity
) : () -> ViewBinding {
    /**
     * 初始化工具栏视图绑定
     */
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // Reflection looks up inflate(LayoutInflater) on the binding class; a null receiver works
        // because the generated method is static.
        val binding = AllListMultiSearchToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as AllListMultiSearchToolbarAddBinding
        activity.setContentView(binding.root)
        return binding
    }
}
