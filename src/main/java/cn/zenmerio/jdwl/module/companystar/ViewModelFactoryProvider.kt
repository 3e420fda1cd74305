/*
 * Supplies the activity's default view-model factory, read from the activity at each call rather
 * than captured when the provider is built.
 */
package cn.zenmerio.jdwl.module.companystar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val activity: ComponentActivity) :
    @JvmSuppressWildcards () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
