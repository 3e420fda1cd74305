/*
 * Supplies the activity's ViewModelStore as a function, reading it from the activity on each call.
 */
package cn.zenmerio.jdwl.module.car

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
