/*
 * Inflates an AllListToolbarBinding with the activity's layout inflater, installs its root as the
 * activity's content view, and returns the binding typed as a plain ViewBinding.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.base.databinding.AllListToolbarBinding

class SmsjToolbarBindingFactory(
    private val activity: Activity,
) : kotlin.jvm.functions.Function0<androidx.viewbinding.ViewBinding> {
    override fun invoke(): androidx.viewbinding.ViewBinding {
        // 通过反射调用 inflate 创建绑定
        val binding = AllListToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as AllListToolbarBinding
        // Because the content view is set here, each call to invoke replaces the activity's whole
        // layout with a fresh binding.
        activity.setContentView(binding.root)
        return binding
    }
}
