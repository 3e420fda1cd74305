/*
 * Returns the activity's own view model store through a plain function.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public fun ComponentActivity.getViewModelStore(): ViewModelStore = viewModelStore
