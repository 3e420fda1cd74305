/*
 * Uses the caller's extras producer when given, otherwise falls back to the activity's default
 * creation extras.
 */
package cn.zenmerio.jdwl.module.danhao

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private fun ComponentActivity.viewModelCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
