/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live at activity
 * scope.
 */
package cn.zenmerio.jdwl.module.aqjc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
