/*
 * Binds a PersonItem's name, phone and type into a row and forwards taps on the whole row to
 * doOnClick, which does nothing by default.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.databinding.ItemPersonStructureBinding
import cn.zenmerio.jdwl.multitype.item.PersonItem

class PersonItemViewBinder(val doOnClick: (item: PersonItem) -> Unit = {}) :
    BaseItemViewBinder<PersonItem, ItemPersonStructureBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemPersonStructureBinding>,
        item: PersonItem
    ) {
        holder.binding.tvName.text = item.name
        holder.binding.tvPhone.text = item.phone
        holder.binding.tvType.text = item.type
        // The listener is replaced on every bind and captures the current item, so a recycled row
        // reports only the item it was last bound to.
        holder.binding.root.onClick {
            doOnClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemPersonStructureBinding> {
        // Reflection invokes the static inflate with attachToParent false, and the supplied
        // inflater parameter is not used.
        return BindingViewHolder(
            ItemPersonStructureBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemPersonStructureBinding
        )
    }
}
