/*
 * Creates the toolbar layout binding by calling its static inflate(LayoutInflater) method through
 * reflection, then sets the binding's root as the activity's content view.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.app.Activity
import android.view.LayoutInflater
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

class ExpressTypeListActivitySpecialViewBinding1(
    private val activity: Activity
) : () -> AllListMultiSearchToolbarAddBinding {
    override fun invoke(): AllListMultiSearchToolbarAddBinding {
        with(AllListMultiSearchToolbarAddBinding::class.java) {


            // The receiver is null because inflate is static. If the method is missing, getMethod
            // throws at runtime, and the result is cast back to the binding type.
            return getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, activity.layoutInflater).let {
                (it as AllListMultiSearchToolbarAddBinding).apply {
                    activity.setContentView(root)
                }
            }
        }
    }
}
