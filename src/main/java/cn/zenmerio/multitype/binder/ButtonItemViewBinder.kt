/*
 * Binds a ButtonItem onto the single button of an inflated ItemButtonBinding. onCreateViewHolder
 * only inflates the layout. onBindViewHolder sets the text, background, click listener and
 * optional text color again on each bind, so a recycled row shows the new item.
 */
package cn.zenmerio.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.multitype.databinding.ItemButtonBinding
import cn.zenmerio.multitype.item.ButtonItem

class ButtonItemViewBinder : BaseItemViewBinder<ButtonItem, ItemButtonBinding>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemButtonBinding>, item: ButtonItem) {
        holder.binding.button.text = item.text
        // A background of 0 falls back to the primary button selector, so a recycled button never
        // keeps the previous item's drawable.
        if (item.background != 0) {
            holder.binding.button.setBackgroundResource(item.background)
        } else {
            holder.binding.button.setBackgroundResource(R.drawable.selector_btn_primary)
        }

        if (item.listener != null) {
            holder.binding.button.setOnClickListener(item.listener)
        } else {
            // Clearing the listener keeps a recycled button from firing the previous item's
            // action.
            holder.binding.button.setOnClickListener(null)
        }
        // textColor is a color resource id. When it is 0 the color is left as it was, which may be
        // the color from an earlier item.
        if (item.textColor != 0) holder.binding.button.setTextColor(ContextCompat.getColor(holder.itemView.context, item.textColor))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemButtonBinding> {
        return BindingViewHolder(ItemButtonBinding.inflate(inflater, parent, false))
    }
}
