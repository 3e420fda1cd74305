/*
 * Binds each TopNavigationItem as a name with a right arrow, styled by its position in the adapter
 * list. The last item gets the value_text color and no arrow, and every earlier item gets key_text
 * with a visible arrow. Both branches set the color and the arrow, so a reused holder never keeps
 * the other style.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemTopNavigationBinderBinding
import cn.zenmerio.jdwl.multitype.item.TopNavigationItem

class TopNavigationViewBinder :
    BaseItemViewBinder<TopNavigationItem, ItemTopNavigationBinderBinding>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemTopNavigationBinderBinding> {
        return BindingViewHolder(
            ItemTopNavigationBinderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTopNavigationBinderBinding>,
        item: TopNavigationItem
    ) {
        // The check compares the position with adapterItems.size at bind time; with three items,
        // only position 2 gets the current-level style. Rows already bound keep their style until
        // they are bound again.
        holder.binding.tvName.text = item.name
        // The last entry is the current level: highlighted and without an arrow
        if (holder.bindingAdapterPosition == adapterItems.size - 1) {
            holder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.value_text
                )
            )
            holder.binding.ivArrowRight.visibility = View.GONE
        } else {
            holder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.key_text
                )
            )
            holder.binding.ivArrowRight.visibility = View.VISIBLE
        }
    }
}
