/*
 * Supplies ViewModel creation extras for a fragment: the caller's producer wins when given,
 * otherwise the host activity's default extras are used.
 */
package cn.zenmerio.jdwl.module.aqjc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke()
            ?: this.fragment.requireActivity().defaultViewModelCreationExtras

}
