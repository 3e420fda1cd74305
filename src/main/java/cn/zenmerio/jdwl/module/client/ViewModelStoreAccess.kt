package cn.zenmerio.jdwl.module.client

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Store used by the activity's view model delegate.
internal fun ComponentActivity.activityViewModelStore(): ViewModelStore = this.viewModelStore
