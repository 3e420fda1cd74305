/*
 * Walks the ContextWrapper chain to find the AppCompatActivity behind a context, returning null
 * when the chain ends without one.
 */
package cn.zenmerio.jdwl.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * 向上查找 Activity
 */
fun Context.findActivity(): AppCompatActivity? {
    var targetActivity: AppCompatActivity? = null
    when (this) {
        is AppCompatActivity -> {
            targetActivity = this
        }
        is ContextWrapper -> {
            targetActivity = this.baseContext.findActivity()
        }
    }
    return targetActivity
}
