/*
 * Returns the activity's view-model store, read at call time rather than when the provider is
 * built.
 */
package cn.zenmerio.jdwl.module.companystar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) : @JvmSuppressWildcards () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
