/*
 * Returns the activity's default view model factory whenever invoked, for use as a factory
 * producer.
 */
package cn.zenmerio.jdwl.module.ysmode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
