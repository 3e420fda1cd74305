/*
 * Returns the activity's default view-model factory for creating view models.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.provideViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
