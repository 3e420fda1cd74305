/*
 * Returns the activity's ViewModel store on each call, so ViewModels are kept in the activity's
 * scope.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ExpressTypeListActivitySpecialViewModelsDefault2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
