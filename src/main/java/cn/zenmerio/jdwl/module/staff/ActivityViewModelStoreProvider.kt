/*
 * Returns the host activity's view-model store, so view models obtained through it outlive the
 * fragment.
 */
package cn.zenmerio.jdwl.module.staff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
