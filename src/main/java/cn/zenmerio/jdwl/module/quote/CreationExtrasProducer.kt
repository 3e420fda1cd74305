/*
 * Supplies CreationExtras for building view models, preferring the caller's producer and otherwise
 * using the activity's defaults.
 */
package cn.zenmerio.jdwl.module.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val function: kotlin.Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return if (function != null) {
            // A null result from the caller's producer also falls back to the activity's defaults.
            function()
                ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
