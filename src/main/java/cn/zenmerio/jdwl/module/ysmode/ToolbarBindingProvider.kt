/*
 * Builds the activity's view binding on demand by calling the binding's inflate method through
 * reflection, then installs its root as the activity's content view.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

private class ToolbarBindingProvider(val owner: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The inflate method is static, so it is invoked with a null receiver and the activity's
        // layout inflater.
        val binding = AllListMultiSearchToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, owner.layoutInflater) as AllListMultiSearchToolbarAddBinding
        owner.setContentView(binding.root)
        return binding
    }
}
