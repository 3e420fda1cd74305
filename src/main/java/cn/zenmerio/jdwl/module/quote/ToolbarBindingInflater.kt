/*
 * Inflates the toolbar list layout, sets its root as the activity's content view, and returns the
 * binding to the caller.
 */
package cn.zenmerio.jdwl.module.quote

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

class ToolbarBindingInflater(private val activity: Activity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
            val layoutInflater = activity.getLayoutInflater()
            // The static inflate(LayoutInflater) is called through reflection, so passing null as
            // the receiver is valid.
            val binding = AllListMultiSearchToolbarAddBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as AllListMultiSearchToolbarAddBinding
            activity.setContentView(binding.root)
            return binding
        }
}
