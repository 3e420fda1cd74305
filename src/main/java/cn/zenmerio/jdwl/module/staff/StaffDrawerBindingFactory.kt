/*
 * Inflates the staff drawer layout, makes its root the activity's content view and returns the
 * binding, so it can serve wherever a ViewBinding supplier is expected.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivityStaffDrawerBinding

class StaffDrawerBindingFactory(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ActivityStaffDrawerBinding {
        // The static inflate(LayoutInflater) method is found by reflection, so invoke gets a null
        // receiver; if it is missing, this throws at runtime.
        val binding = ActivityStaffDrawerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater) as ActivityStaffDrawerBinding
        activity.setContentView(binding.root)
        return binding
    }

}
