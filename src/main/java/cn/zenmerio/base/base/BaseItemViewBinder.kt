/*
 * MultiType item binder base for items of type T, whose view holder carries a VB binding.
 */
package cn.zenmerio.base.base

import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

abstract class BaseItemViewBinder<T, VB : ViewBinding> : ItemViewBinder<T, BindingViewHolder<VB>>()
