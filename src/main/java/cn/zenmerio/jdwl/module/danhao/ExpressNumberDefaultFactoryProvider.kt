/*
 * Returns the activity's default ViewModelProvider.Factory, reading it at each call rather than
 * once at construction.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ExpressNumberDefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
