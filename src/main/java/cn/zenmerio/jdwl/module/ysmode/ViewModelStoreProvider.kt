/*
 * Returns the activity's view model store whenever invoked, so view models share its lifecycle.
 */
package cn.zenmerio.jdwl.module.ysmode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
