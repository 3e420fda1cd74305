/*
 * Returns the activity's default ViewModel factory on each call, for use when building a ViewModel
 * provider.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ExpressTypeListActivitySpecialViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
