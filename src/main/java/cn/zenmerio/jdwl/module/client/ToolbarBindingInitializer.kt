/*
 * Inflates the search-toolbar list layout for an activity, packaged as a no-argument function that
 * returns the binding.
 */
package cn.zenmerio.jdwl.module.client

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

class ToolbarBindingInitializer(
    private val activity: Activity
) : () -> ViewBinding {
    // Inflates the binding through its static inflate method and makes it the content view.
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.getLayoutInflater()
        // The null receiver works because inflate is static; the result is cast back to the
        // concrete binding type.
        val binding = AllListMultiSearchToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListMultiSearchToolbarAddBinding
        // Every call inflates a fresh binding and replaces the activity's content view again.
        activity.setContentView(binding.root)
        return binding
    }
}
