/*
 * Picks the CreationExtras for building a view model, preferring the caller's producer over the
 * activity's defaults.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public fun ComponentActivity.getDefaultViewModelCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras {
    // A null producer skips the call and falls through to the defaults.
    val extrasProducer = extrasProducer?.invoke()
    if (extrasProducer != null) {
        return extrasProducer
    }
    return defaultViewModelCreationExtras
}
