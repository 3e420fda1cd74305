/*
 * Returns the host activity's default view-model factory for activity-scoped view models;
 * requireActivity throws if the fragment is detached.
 */
package cn.zenmerio.jdwl.module.staff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
