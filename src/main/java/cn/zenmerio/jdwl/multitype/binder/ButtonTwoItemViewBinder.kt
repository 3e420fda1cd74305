/*
 * Fills a two-button row from a ButtonListItem and never reads buttonItem3. For each of the two
 * buttons it sets the text and uses the item's background resource, or the shared
 * selector_btn_primary when that is 0. It also sets the item's listener, or clears any earlier one
 * when the listener is null, so a recycled holder keeps none of its earlier state. The layout is
 * the same ItemButtonListBinding that the three-button binder uses.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemButtonListBinding
import cn.zenmerio.jdwl.multitype.item.ButtonListItem

/**
 * 两个按钮
 */
class ButtonTwoItemViewBinder :
    BaseItemViewBinder<ButtonListItem, ItemButtonListBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemButtonListBinding>,
        item: ButtonListItem
    ) {
        holder.binding.button1.text = item.buttonItem1.text
        // 0 marks that no background resource was given; any other value is passed straight to
        // setBackgroundResource.
        if (item.buttonItem1.background != 0){
            holder.binding.button1.setBackgroundResource(item.buttonItem1.background)
        }else{
            holder.binding.button1.setBackgroundResource(R.drawable.selector_btn_primary)
        }
        // Without a listener, one left from an earlier bind is cleared.
        if (item.buttonItem1.listener != null){
            holder.binding.button1.setOnClickListener(item.buttonItem1.listener)
        }else{
            holder.binding.button1.setOnClickListener(null)
        }

        holder.binding.button2.text = item.buttonItem2.text
        if (item.buttonItem2.background != 0){
            holder.binding.button2.setBackgroundResource(item.buttonItem2.background)
        }else{
            holder.binding.button2.setBackgroundResource(R.drawable.selector_btn_primary)
        }

        // Same rule as button1: a null listener clears the listener set by a previous bind.
        if (item.buttonItem2.listener != null){
            holder.binding.button2.setOnClickListener(item.buttonItem2.listener)
        }else{
            holder.binding.button2.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemButtonListBinding> {
        // attachToRoot is false, so attaching the row is left to the list.
        return BindingViewHolder(ItemButtonListBinding.inflate(inflater, parent, false))
    }
}
