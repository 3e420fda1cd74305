/*
 * Inflates the shared toolbar layout with the activity's own inflater, installs its root as the
 * content view, and returns the binding.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import androidx.viewbinding.ViewBinding
import cn.zenmerio.base.databinding.AllListToolbarBinding

internal class AllListToolbarBindingFactory(private val activity: Activity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return AllListToolbarBinding.inflate(activity.layoutInflater).apply {
            activity.setContentView(this.root)
        }
    }
}
