/*
 * Creates the toolbar screen's view binding, makes its root the activity's content view, and
 * returns the binding so callers can reach the views.
 */
package cn.zenmerio.jdwl.module.companystar

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllDropDownSearchToolbarAddBinding

class ToolbarBindingProvider(val activity: Activity) :
    @JvmSuppressWildcards () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The binding is inflated through its static inflate(LayoutInflater) method looked up by reflection
        val binding = AllDropDownSearchToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as AllDropDownSearchToolbarAddBinding
        // Because the content is set inside invoke, each call inflates a fresh layout and replaces
        // the current content.
        activity.setContentView(binding.root)
        return binding
    }
}
