package cn.zenmerio.jdwl.module.client

import android.app.Activity
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding

// Inflates the list layout's view binding and sets it as the content view.
internal fun Activity.inflateToolbarBinding(): ViewBinding {
    val binding = AllListMultiSearchToolbarAddBinding.inflate(layoutInflater)
    // Must run before any view lookup; the binding root becomes the whole content.
    setContentView(binding.root)
    return binding
}
