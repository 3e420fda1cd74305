/*
 * Supplies view-model creation extras: the given producer's result when one is passed, otherwise
 * the activity's default extras.
 */
package cn.zenmerio.jdwl.module.companystar

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) :
    @JvmSuppressWildcards () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
