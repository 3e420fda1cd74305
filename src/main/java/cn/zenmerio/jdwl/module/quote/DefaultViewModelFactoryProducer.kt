/*
 * Returns the activity's default view-model factory on each call, so it is read when invoked, not
 * when constructed.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
}
