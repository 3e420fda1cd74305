/*
 * Binds a HeaderItem through the generated HeaderType3Binding, with more options than the other
 * headers: header color and size, jump-link color, a count label, a right arrow and a background.
 * onCreateViewHolder stores the jump link's default text colors in its tag, and onBindViewHolder
 * restores them whenever an item sets no jump color. A zero item field means "use the default". A
 * nonzero backgroundColor passed to the constructor is written into each item as it is bound.
 */
package cn.zenmerio.multitype.binder

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.multitype.databinding.HeaderType3Binding
import cn.zenmerio.multitype.item.HeaderItem

/**
 * backgroundColor is a color resource id; 0 leaves each item's own backgroundColor in effect.
 */
class HeaderViewBinder3(val backgroundColor: Int = 0) : BaseItemViewBinder<HeaderItem, HeaderType3Binding>() {

    override fun onBindViewHolder(holder: BindingViewHolder<HeaderType3Binding>, item: HeaderItem) {
        holder.binding.run {
            tvHeader.text = item.header
            if (TextUtils.isEmpty(item.jumpText)) {
                tvJump.visibility = View.GONE
            } else {
                tvJump.visibility = View.VISIBLE
                tvJump.text = item.jumpText
                tvJump.setOnClickListener(item.jumpListener)
                // jumpTextColor is passed to setTextColor as a color value, while headerTextColor
                // below is resolved as a resource id.
                if (item.jumpTextColor != 0) {
                    tvJump.setTextColor(item.jumpTextColor)
                } else {
                    // The tag is always set in onCreateViewHolder, so this cast holds; it restores
                    // the layout's colors on a recycled view that an earlier item recolored.
                    tvJump.setTextColor(tvJump.tag as ColorStateList)
                }
            }
            lineBottom.visibility = if (item.hasLine) View.VISIBLE else View.GONE
            if (item.headerTextColor != 0) {
                tvHeader.setTextColor(holder.itemView.context.resources.getColor(item.headerTextColor))
            } else {
                tvHeader.setTextColor(holder.itemView.context.resources.getColor(R.color.main_text))
            }
            if (item.headerTextSize != 0) {
                // The textSize setter reads the value as sp, so 14 gives 14sp, and 0 falls back to
                // 16sp.
                tvHeader.textSize = item.headerTextSize.toFloat()
            } else {
                tvHeader.textSize = 16f
            }
            if (item.rightCount.isNotBlank()) {
                tvCount.visibility = View.VISIBLE
                tvCount.text = item.rightCount
                // The count label and the arrow both pass taps to jumpListener; a null listener
                // makes those taps do nothing.
                tvCount.onClick { item.jumpListener?.onClick(it) }
            } else {
                tvCount.visibility = View.GONE
            }
            ivArrowRight.visibility = if (item.hasRightIcon) View.VISIBLE else View.GONE
            if (item.rightIconRes != 0) {
                ivArrowRight.setImageResource(item.rightIconRes)
            }
            ivArrowRight.onClick { item.jumpListener?.onClick(it) }
            if (backgroundColor != 0) {
                // This changes the item itself, so the override stays in the list data after
                // binding.
                item.backgroundColor = backgroundColor
            }
            if (item.backgroundColor != 0) {
                this.root.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, item.backgroundColor))
            } else {
                this.root.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }
        }
    }

    /**
     * Builds its own inflater from parent.context instead of using the one passed in;
     * Boolean::class.java is the primitive boolean, which matches the generated inflate signature.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<HeaderType3Binding> {
        // Inflates the binding through its generated static inflate method
        val binding = HeaderType3Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as HeaderType3Binding
        // Saves the layout's original jump colors before any bind can change them, because the
        // else branch above relies on this tag.
        binding.tvJump.tag = binding.tvJump.textColors
        return BindingViewHolder(binding)
    }

}
