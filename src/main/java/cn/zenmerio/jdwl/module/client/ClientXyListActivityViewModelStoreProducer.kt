/*
 * Hands back the given activity's ViewModelStore on each call, so any view models it backs are
 * scoped to that activity.
 */
package cn.zenmerio.jdwl.module.client

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ClientXyListActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
