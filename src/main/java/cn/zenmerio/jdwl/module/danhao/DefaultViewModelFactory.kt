/*
 * Exposes the activity's default ViewModel factory for creating view models.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun ComponentActivity.defaultViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
