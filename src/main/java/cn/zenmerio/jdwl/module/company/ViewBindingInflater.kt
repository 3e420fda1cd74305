/*
 * Inflates a ViewBinding class by reflection, calling its static inflate(LayoutInflater) with the
 * activity's inflater, and makes the binding's root the activity's content view. The class is
 * callable as a function that returns the binding.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivityMachineInsertBinding

/**
 * [bindingClass] defaults to AjjInsertActivity's binding; CompanyUpdateActivity's is
 * ActivityCompanyUpdateBinding, inflated the same way.
 */
class ViewBindingInflater(
    private val activity: Activity,
    private val bindingClass: Class<out ViewBinding> = ActivityMachineInsertBinding::class.java
) : () -> ViewBinding {
    /**
     * The null receiver works because inflate is static; a class without that method makes
     * getMethod throw NoSuchMethodException.
     */
    override fun invoke(): ViewBinding = //反射拿到ViewBinding类对象 进而拿到静态方法inflate对象
        bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater).let { it as ViewBinding }
            .also { binding -> activity.setContentView(binding.root) }
}
