/*
 * Supplies the activity's ViewModel store, where its view models are kept.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun ComponentActivity.viewModelStoreProvider(): ViewModelStore = viewModelStore
