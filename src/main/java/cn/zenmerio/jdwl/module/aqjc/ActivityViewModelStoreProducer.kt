/*
 * Gives a fragment its host activity's ViewModelStore, so ViewModels are shared at activity scope.
 */
package cn.zenmerio.jdwl.module.aqjc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
