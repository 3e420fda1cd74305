/*
 * Returns the host activity's default ViewModel factory, so fragment ViewModels are built with it.
 */
package cn.zenmerio.jdwl.module.aqjc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
