/*
 * Supplier that returns the activity's ViewModelStore on each call, read from the activity at
 * invocation time.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 视图模型存储提供者
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * 获取 ViewModelStore
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
