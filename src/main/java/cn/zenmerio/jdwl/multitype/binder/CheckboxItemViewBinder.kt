/*
 * Binds a checkbox row to a CheckboxItem and writes changes back to it. The label and checked
 * state come from the item. Each toggle updates the item's isChecked and then calls its
 * checkChangeAction with the new value. The listener does not use the item captured at bind time;
 * it looks the item up in the adapter at the holder's current position.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemCheckboxBinding
import cn.zenmerio.jdwl.multitype.item.CheckboxItem

/**
 * Description: <复选框>
 */
class CheckboxItemViewBinder : BaseItemViewBinder<CheckboxItem, ItemCheckboxBinding>() {

    private fun onCheckedChange(
        holder: BindingViewHolder<ItemCheckboxBinding>,
        button: CompoundButton,
        z: Boolean
    ) {
        // The item is read from adapter.items when the toggle happens. The is-check skips any item
        // of another type found at that index.
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item is CheckboxItem) {
            item.isChecked = z
            item.checkChangeAction.invoke(z)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCheckboxBinding>,
        item: CheckboxItem
    ) {
        with(holder.binding) {
            checkBox.text = item.name
            checkBox.isChecked = item.isChecked
            // A new listener replaces the previous one on every bind, and it routes through the
            // holder so the position is resolved later.
            checkBox.setOnCheckedChangeListener { button, z ->
                onCheckedChange(holder, button, z)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemCheckboxBinding> {
        // 通过反射创建 Binding 实例
        val binding = ItemCheckboxBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemCheckboxBinding
        return BindingViewHolder(binding)
    }
}
