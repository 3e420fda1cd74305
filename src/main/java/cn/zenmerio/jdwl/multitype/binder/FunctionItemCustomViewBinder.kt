/*
 * Binds a FunctionItem into a grid cell with an icon, a name and a small add/remove badge. A tap
 * on the badge is passed to the optional listener with the cell's position. The view holder wraps
 * a view binding created through the binding class's static inflate method.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ItemFunctionGridCustomBinding
import cn.zenmerio.multitype.item.FunctionItem

class FunctionItemCustomViewBinder(
    private val mListener: ((View, Int) -> Unit)? = null
) : BaseItemViewBinder<FunctionItem, ItemFunctionGridCustomBinding>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFunctionGridCustomBinding>,
        item: FunctionItem
    ) {
        holder.binding.ivItem.setImageResource(item.resId)
        // A non-zero bgColor is used as a background resource id, and zero clears the background
        // so a reused cell does not keep the last item's background.
        if (item.bgColor != 0) {
            holder.itemView.setBackgroundResource(item.bgColor)
        } else {
            holder.itemView.background = null
        }
        holder.binding.tvItem.text = item.name
        // Default or selected items hide the badge; for the rest, isAdded picks between the two
        // badge icons.
        holder.binding.ivAdd.visibility = if (item.isDefault || item.isSelected) View.GONE else View.VISIBLE
        holder.binding.ivAdd.setImageResource(if (item.isAdded) R.mipmap.icon_jian_s else R.mipmap.icon_jia_s)
        holder.binding.ivAdd.onClick {
            // The position is read at tap time, so it reflects moves made after binding; with no
            // listener, the tap does nothing.
            mListener?.invoke(it, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemFunctionGridCustomBinding> {
        // Inflates the view binding through its generated static inflate method
        val binding = ItemFunctionGridCustomBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemFunctionGridCustomBinding
        return BindingViewHolder(binding)
    }

}
