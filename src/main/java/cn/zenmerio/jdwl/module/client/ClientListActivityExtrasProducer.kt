/*
 * Supplies ViewModel creation extras, using the given producer's result when one exists and
 * otherwise the activity's default extras.
 */
package cn.zenmerio.jdwl.module.client

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ClientListActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                       private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Extras is null only when no producer was supplied, because the producer's return type is
        // non-null.
        return extras ?: componentActivity.defaultViewModelCreationExtras
    }
}
