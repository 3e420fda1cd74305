/*
 * Paging adapter base whose holders carry a VB binding. The given DiffUtil callback decides which
 * loaded items changed.
 */
package cn.zenmerio.base.base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagingDataAdapter<T : Any, VB : ViewBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, BindingViewHolder<VB>>(diffCallback)
