/*
 * Builds the activity's layout binding by reflectively calling the binding class's static
 * inflate(LayoutInflater). It then sets the binding's root as the content view and returns the
 * binding as a plain ViewBinding.
 */
package cn.zenmerio.jdwl.module.backlist

import android.app.Activity
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding

class ViewBindingFactory(
    private val activity: Activity
) : () -> androidx.viewbinding.ViewBinding {
    override fun invoke(): androidx.viewbinding.ViewBinding {
        // 获取 AllListRefreshToolbarAddBinding 的 Class 对象
        val bindingClass = AllListRefreshToolbarAddBinding::class.java
        val method =
            bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
        // The receiver is null because inflate is static, and getMethod throws
        // NoSuchMethodException if that overload is absent.
        val invokeResult =
            method.invoke(null, activity.layoutInflater) as AllListRefreshToolbarAddBinding
        activity.setContentView(invokeResult.root)
        return (invokeResult)
    }
}
