/*
 * Binds a KeyValueItem into a view-binding row that holds a key, a value with an optional hint,
 * unit, image and auto-linking, a required star, a divider line and top and bottom spacers. Every
 * optional part is set on each bind, either shown or hidden, so a recycled holder keeps nothing
 * from its last item. The holder is created by calling the generated binding's static inflate
 * method through reflection.
 */
package cn.zenmerio.multitype.binder

import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zenmerio.base.R
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.multitype.databinding.ItemKeyValueBinding
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.ItemViewBinder

class KeyValueViewBinder : ItemViewBinder<KeyValueItem, BindingViewHolder<ItemKeyValueBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemKeyValueBinding>, item: KeyValueItem) {
        val binding = holder.binding
        binding.tvKey.text = item.key
        binding.tvValue.text = item.value.orEmpty()
        binding.line.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        binding.tvValue.hint = item.hint.orEmpty()
        if (item.valueTextColor != 0) {
            binding.tvValue.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    item.valueTextColor
                )
            )
        } else {
            // With no custom color, the value falls back to the shared value_text color, which
            // overwrites any color left from a previous item.
            binding.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.value_text))
        }
        // The value text and the image call the same item listener, using the position read at
        // click time.
        binding.tvValue.setOnClickListener {
            item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
        }
        binding.ivValue.setOnClickListener {
            item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
        }
        // A valueDrawable of 0 means no image, so the view is hidden and no resource is loaded.
        binding.ivValue.visibility = if (item.valueDrawable != 0) View.VISIBLE else View.GONE
        if (item.valueDrawable != 0) {
            binding.ivValue.setImageResource(item.valueDrawable)
        }
        binding.viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        binding.viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        binding.tvStar.visibility = if (item.isRequired) View.VISIBLE else View.GONE
        binding.tvValue.autoLinkMask = if (item.isLinky) Linkify.ALL else 0
        // The text is assigned again after autoLinkMask changes, because TextView only applies
        // link detection when text is set.
        binding.tvValue.text = item.value.orEmpty()

        // A null or empty unit hides the unit label.
        if (!TextUtils.isEmpty(item.unit)) {
            binding.tvUnit.visibility = View.VISIBLE
            binding.tvUnit.text = item.unit
        } else {
            binding.tvUnit.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemKeyValueBinding> {
        // This inflater is taken from the parent's context rather than from the inflater passed
        // in.
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemKeyValueBinding =
            ItemKeyValueBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean:: class.java)
                .invoke(null, layoutInflater, parent, false) as ItemKeyValueBinding
        return BindingViewHolder(binding)
    }
}
