/*
 * Hands a fragment its host activity's ViewModelStore; requireActivity throws if the fragment is
 * not attached when invoked.
 */
package cn.zenmerio.jdwl.module.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
