/*
 * Fills a row of up to three buttons from a ButtonListItem. Each button gets its text, a
 * background and a click listener, and the third is shown only when buttonItem3 is present. A
 * background of 0 falls back to the shared selector_btn_primary drawable, and a null listener
 * clears the button's existing one, so each bind overwrites what a recycled holder carried. Labels
 * longer than four characters are drawn at text size 12.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.databinding.ItemButtonListBinding
import cn.zenmerio.jdwl.multitype.item.ButtonListItem

/**
 * 三个按钮
 */
class ButtonThreeItemViewBinder :
    BaseItemViewBinder<ButtonListItem, ItemButtonListBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemButtonListBinding>,
        item: ButtonListItem
    ) {
        holder.binding.button1.text = item.buttonItem1.text
        // A background of 0 means no resource was given, so the default primary selector is used;
        // any other value goes straight to setBackgroundResource.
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

        if (item.buttonItem2.listener != null){
            holder.binding.button2.setOnClickListener(item.buttonItem2.listener)
        }else{
            holder.binding.button2.setOnClickListener(null)
        }
        // buttonItem3 is optional. When it is null the button is GONE, and the null-safe calls
        // below give it null text, the default background and no listener.
        if (item.buttonItem3 != null) {
            holder.binding.button3.visibility = View.VISIBLE
        } else {
            holder.binding.button3.visibility = View.GONE
        }
        holder.binding.button3.text = item.buttonItem3?.text
        // A missing buttonItem3 makes the safe call yield null, and that fails the first check, so
        // the !! below only runs on a non-null, non-zero value.
        if (item.buttonItem3?.background != null && item.buttonItem3?.background != 0){
            holder.binding.button3.setBackgroundResource(item.buttonItem3?.background!!)
        }else{
            holder.binding.button3.setBackgroundResource(R.drawable.selector_btn_primary)
        }
        if (item.buttonItem3?.listener != null){
            holder.binding.button3.setOnClickListener(item.buttonItem3?.listener)
        }else{
            holder.binding.button3.setOnClickListener(null)
        }

      // setTextSize with a float uses sp. For example, a five-character label gives 5 > 4 and is
      // set to 12.
      if (item.buttonItem1.text?.length.orZero() > 4){
          holder.binding.button1.setTextSize(12f)
      }
        if (item.buttonItem2.text?.length.orZero() > 4){
            holder.binding.button2.setTextSize(12f)
        }
        if (item.buttonItem3?.text?.length.orZero() > 4){
            holder.binding.button3.setTextSize(12f)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemButtonListBinding> {
        // Uses the generated inflate directly, with attachToRoot false so the list attaches the
        // row.
        return BindingViewHolder(ItemButtonListBinding.inflate(inflater, parent, false))
    }
}
