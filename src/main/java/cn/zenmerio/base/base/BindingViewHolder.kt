/*
 * View holder that keeps its binding and uses the binding's root as the item view.
 */
package cn.zenmerio.base.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
