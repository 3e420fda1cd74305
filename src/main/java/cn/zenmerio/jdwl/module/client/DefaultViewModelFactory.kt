package cn.zenmerio.jdwl.module.client

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Factory used by the activity's view model delegate.
internal fun ComponentActivity.defaultFactory(): ViewModelProvider.Factory =
    this.defaultViewModelProviderFactory
