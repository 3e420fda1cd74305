/*
 * Builds an AllListRefreshToolbarBinding from the base module for the given activity when invoked,
 * installs its root as the content view and returns it.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding

class CompanyDetailActivityBindingProvider(private val activity: Activity) :
    ()->ViewBinding {
    // Inflates the binding reflectively and installs its root as the content view
    override fun invoke(): ViewBinding {

        // Finds the static inflate(LayoutInflater) method, which is why it can be invoked with a
        // null receiver.
        val inflate =
            AllListRefreshToolbarBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflate.invoke(null, activity.layoutInflater)

        // The cast assumes inflate returned an AllListRefreshToolbarBinding; the same instance is
        // returned as a ViewBinding.
        activity.setContentView((binding as AllListRefreshToolbarBinding).getRoot())
        return binding
    }
}
