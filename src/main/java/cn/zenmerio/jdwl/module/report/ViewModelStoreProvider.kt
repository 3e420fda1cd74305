/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it share the
 * activity's lifetime.
 */
package cn.zenmerio.jdwl.module.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
