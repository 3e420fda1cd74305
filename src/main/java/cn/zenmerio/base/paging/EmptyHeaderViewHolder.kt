/*
 * Declares a RecyclerView.ViewHolder subclass with a protected no-argument constructor.
 */
package cn.zenmerio.base.paging

import androidx.recyclerview.widget.RecyclerView

class EmptyHeaderViewHolder protected constructor() : RecyclerView.ViewHolder(
    null!!
)
