/*
 * Exposes the activity's default view model factory through a plain function.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public fun ComponentActivity.getViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
