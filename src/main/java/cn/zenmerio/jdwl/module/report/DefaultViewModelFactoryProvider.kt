/*
 * Supplies the activity's default ViewModel factory, reading it from the activity on every call
 * instead of keeping a copy.
 */
package cn.zenmerio.jdwl.module.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
