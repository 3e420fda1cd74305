/*
 * Supplies view-model CreationExtras, preferring the optional producer's result over the
 * activity's defaults.
 */
package cn.zenmerio.jdwl.module.kjtype

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExpressTypeListExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // A missing producer and a null result both fall back to the activity defaults.
        if (factoryPromise != null) {
            return factoryPromise
        }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
