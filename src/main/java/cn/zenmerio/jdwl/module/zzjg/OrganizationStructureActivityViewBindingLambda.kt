package cn.zenmerio.jdwl.module.zzjg

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// Inflates the binding through its static inflate(LayoutInflater) method and uses it as the content view.
inline fun <reified VB : ViewBinding> Activity.viewBinding() =
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB).apply {
        // Each call inflates a fresh view tree and replaces the content view.
        setContentView(root)
    }
