/*
 * Returns the activity's own store, which holds its view models.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.provideViewModelStore(): ViewModelStore = viewModelStore
