/*
 * Supplies ViewModel creation extras for a fragment, using the given producer's result when it is
 * non-null and otherwise the host activity's default extras.
 */
package cn.zenmerio.jdwl.module.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
