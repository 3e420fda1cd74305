package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.ActivityCompanyUpdateBinding

// Inflates the binding through its static inflate method and makes its root the content view
internal class ViewBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // inflate is static on the binding class, so it is invoked with a null receiver.
        val binding =
                ActivityCompanyUpdateBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, activity.layoutInflater) as ActivityCompanyUpdateBinding

        activity.setContentView(binding.root)

        return binding
    }
}
