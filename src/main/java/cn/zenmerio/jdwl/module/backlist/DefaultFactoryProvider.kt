/*
 * Wraps an activity as a function that returns its default ViewModel factory on every call.
 */
package cn.zenmerio.jdwl.module.backlist

import androidx.lifecycle.ViewModelProvider

/**
 * 默认工厂提供者
 */
class DefaultFactoryProvider(
    private val activity: androidx.activity.ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
