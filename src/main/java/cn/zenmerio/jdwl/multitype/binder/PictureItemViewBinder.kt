/*
 * Binds a PictureItem into a single image row, where zero in resInt or height means that property
 * is left untouched.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemPictureBinding
import cn.zenmerio.multitype.item.PictureItem

class PictureItemViewBinder() :
    BaseItemViewBinder<PictureItem, ItemPictureBinding>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemPictureBinding>,
        item: PictureItem
    ) {
        // When resInt is 0, the ImageView keeps whatever image it already shows, including one
        // from an earlier bind of a recycled holder.
        if (item.resInt != 0) {
            holder.binding.imageView.setImageResource(item.resInt)
        }
        // height is applied as raw pixels, so a height of 300 sets exactly 300 px. Reassigning
        // layoutParams makes the view request a new layout, which mutating the object alone would
        // not.
        if (item.height != 0) {
            val layoutParams = holder.binding.imageView.layoutParams
            layoutParams.height = item.height
            holder.binding.imageView.layoutParams = layoutParams
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemPictureBinding> {
        // The binding's static inflate is looked up and called reflectively with attachToParent
        // false.
        return BindingViewHolder(
            ItemPictureBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemPictureBinding
        )
    }
}
