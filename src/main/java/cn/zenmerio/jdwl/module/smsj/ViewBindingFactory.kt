/*
 * Builds the layout binding by calling its static inflate(LayoutInflater) through reflection, with
 * a null receiver, and returns it as a plain ViewBinding.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.ActivitySmsjWlInsertBinding

class ViewBindingFactory(private val activity: Activity) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding {
        val inflater = ActivitySmsjWlInsertBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, activity.layoutInflater) as ActivitySmsjWlInsertBinding
        // Each call installs a freshly inflated root, replacing any earlier content view.
        activity.setContentView(inflater.root)
        return inflater
    }
}
