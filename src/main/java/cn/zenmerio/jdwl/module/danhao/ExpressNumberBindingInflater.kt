/*
 * Builds the activity's view binding on demand: invoking it inflates
 * AllListRefreshToolbarAddBinding, makes its root the activity's content view and returns the
 * binding typed as the generic ViewBinding.
 */
package cn.zenmerio.jdwl.module.danhao

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding

internal class ExpressNumberBindingInflater(private val activity: Activity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        // The activity's own inflater is used, so the inflated views take on the activity's theme.
        val layoutInflater = activity.layoutInflater
        // Calls the generated static inflate(LayoutInflater) reflectively, then shows the result as the content view.
        val binding = (AllListRefreshToolbarAddBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListRefreshToolbarAddBinding)
        activity.setContentView(binding.root)
        return binding
    }
}
