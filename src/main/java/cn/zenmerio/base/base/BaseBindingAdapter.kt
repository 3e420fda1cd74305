/*
 * RecyclerView adapter base whose view holders carry a ViewBinding of type VB.
 */
package cn.zenmerio.base.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<BindingViewHolder<VB>>()
