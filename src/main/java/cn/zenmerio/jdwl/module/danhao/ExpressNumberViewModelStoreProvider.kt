/*
 * Returns the activity's ViewModelStore on each call, so view models created through it live in
 * that activity's store.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ExpressNumberViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
