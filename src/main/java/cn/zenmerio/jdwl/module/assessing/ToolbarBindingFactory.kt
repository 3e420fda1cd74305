package cn.zenmerio.jdwl.module.assessing

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.AllDropDownToolbarBinding

class ToolbarBindingFactory(private val activity: Activity) : Function0<ViewBinding> {

    // Inflates the binding through its static inflate method and sets it as the content view.
    fun create() =
        (AllDropDownToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as AllDropDownToolbarBinding)
            .also {
                activity.setContentView(it.root)
            }

    /**
     * Each call inflates a new binding and replaces the activity's content view, so one call per
     * activity is enough.
     */
    override fun invoke(): ViewBinding {
        return  create()
    }
}
