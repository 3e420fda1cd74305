/*
 * Shows a key and its value side by side in a list row, with the row's view binding inflated once
 * per holder in onCreateViewHolder and wrapped in a BindingViewHolder. onBindViewHolder then
 * reuses that binding.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemMainTextBinding
import cn.zenmerio.multitype.item.KeyValueItem

class MainTextViewBinder: BaseItemViewBinder<KeyValueItem, ItemMainTextBinding>() {

    /**
     * Both texts are overwritten on every bind, so a recycled row never keeps the previous item's
     * key or value.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemMainTextBinding>, item: KeyValueItem) {
        holder.binding.tvKey.text = item.key
        holder.binding.tvValue.text = item.value
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemMainTextBinding> {
        // The binding is inflated through its static inflate method, looked up by reflection
        val binding = ItemMainTextBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMainTextBinding
        return BindingViewHolder(binding)
    }
}
