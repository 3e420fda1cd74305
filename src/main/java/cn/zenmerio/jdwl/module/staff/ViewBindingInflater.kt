/*
 * Reflectively inflates the staff detail binding, sets its root as the activity's content and
 * returns it.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.ActivityStaffDetailBinding

class ViewBindingInflater(private val activity: Activity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val bindingClass = ActivityStaffDetailBinding::class.java
        val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The inflate method is static, so the receiver is null.
        val binding = inflateMethod.invoke(null, inflater) as ActivityStaffDetailBinding
        // This is done here, so callers get a binding already attached.
        activity.setContentView(binding.root)
        return binding
    }
}
