/*
 * Inflates the staff-insert layout's binding when invoked, installs its root as the activity's
 * content view and returns the binding, so a caller can build the screen through a plain function.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivityStaffInsertBinding

internal class StaffInsertBindingInflater(
    private val activity: Activity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Calls the generated static inflate(LayoutInflater) reflectively
        val binding =
            (ActivityStaffInsertBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater)
                ?: throw NullPointerException("null cannot be cast to non-null type cn.zenmerio.jdwl.databinding.ActivityStaffInsertBinding"))
                as ActivityStaffInsertBinding
        // This must come after inflation, because the layout only appears once its root is set as
        // the content view.
        activity.setContentView(binding.root)
        return binding
    }
}
