/*
 * Supplies the activity's default ViewModel factory as a function, reading it from the activity on
 * each call.
 */
package cn.zenmerio.jdwl.module.car

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
