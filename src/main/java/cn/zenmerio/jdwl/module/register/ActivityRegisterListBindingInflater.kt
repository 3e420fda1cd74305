/*
 * Builds the register list screen's view binding by reflectively calling its static
 * inflate(LayoutInflater), then sets the binding root as the activity's content view.
 */
package cn.zenmerio.jdwl.module.register

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cn.zenmerio.jdwl.databinding.ActivityRegisterListBinding

class ActivityRegisterListBindingInflater(private val activity: Activity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val inflateMethod = ActivityRegisterListBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // A null receiver works because inflate is static; the cast gives the concrete binding
        // type.
        val vb = inflateMethod.invoke(null, layoutInflater) as ActivityRegisterListBinding
        activity.setContentView(vb.root)
        return vb
    }
}
