package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivityCompanyDrawerBinding

/**
 * Inflates ActivityCompanyDrawerBinding through its static inflate method
 * and sets the binding's root as the activity's content view.
 */
class CompanyDrawerBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val bindingClass = ActivityCompanyDrawerBinding::class.java
        // Throws NoSuchMethodException when no public inflate(LayoutInflater) exists; the lookup
        // repeats on every call.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static.
        val binding = method.invoke(null, inflater) as ActivityCompanyDrawerBinding
        activity.setContentView(binding.root)
        return binding
    }
}
