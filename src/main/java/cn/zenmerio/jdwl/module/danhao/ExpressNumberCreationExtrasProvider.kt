/*
 * Supplies CreationExtras for view model creation, preferring a caller-given producer over the
 * activity's defaults.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExpressNumberCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory: (() -> CreationExtras)? = extrasProducer
        // The activity's default extras are used only when no producer was passed; a given
        // producer's result is always returned.
        return factory?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
