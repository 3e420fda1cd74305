/*
 * Inflates the search toolbar layout, makes it the activity's content view and returns its
 * binding.
 */
package cn.zenmerio.jdwl.module.car

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListSearchToolbarAddBinding

/**
 * getMethod finds the static inflate(LayoutInflater), so invoke takes null as the receiver.
 */
private inline fun Activity.inflateToolbarBinding(): ViewBinding {
    // 通过反射调用生成的 inflate 方法
    val binding = AllListSearchToolbarAddBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as AllListSearchToolbarAddBinding
    setContentView(binding.root)
    return binding
}
