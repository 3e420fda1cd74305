/*
 * Wraps an activity as a function that returns its ViewModelStore, so models obtained through it
 * share that activity's store.
 */
package cn.zenmerio.jdwl.module.backlist

import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储提供者
 */
class ViewModelStoreProvider(
    private val activity: androidx.activity.ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
