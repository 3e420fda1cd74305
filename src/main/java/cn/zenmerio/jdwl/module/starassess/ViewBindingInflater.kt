/*
 * Builds the activity's layout binding by calling its static inflate(LayoutInflater) through
 * reflection, then sets the binding's root as the content view.
 */
package cn.zenmerio.jdwl.module.starassess

import android.view.LayoutInflater
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding

internal fun StarAssessListActivity.inflateViewBinding(): AllListRefreshToolbarAddBinding {
    val inflateMethod = AllListRefreshToolbarAddBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java
    )
    // The receiver is null because inflate is static.
    val binding = inflateMethod.invoke(null, layoutInflater) as AllListRefreshToolbarAddBinding
    setContentView(binding.root)
    return binding
}
