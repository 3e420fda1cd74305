/*
 * Supplier of the activity's default ViewModel factory; each call reads the activity property
 * again rather than storing the factory at construction.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供默认 ViewModel 工厂的提供者
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * 获取默认 ViewModel 工厂
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
