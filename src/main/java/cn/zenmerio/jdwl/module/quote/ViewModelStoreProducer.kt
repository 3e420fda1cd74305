/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to that activity.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
}
