/*
 * Uses the caller's extras producer when one is given, otherwise the activity's default view-model
 * creation extras.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ComponentActivity.provideViewModelExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
