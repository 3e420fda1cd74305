/*
 * Shows one inspection entry as a list row: its name, the size of its project list, its 1-based
 * order in the list, and a state badge. The badge is green only for the 正常 state and greyed
 * otherwise. Tapping the row hands the bound item to the doOnClick callback, which does nothing
 * unless the caller passes one.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcItemBean
import cn.zenmerio.jdwl.constant.enums.AllZxState2
import cn.zenmerio.jdwl.databinding.ItemAqjcItemBinderBinding

class AqjcItemListViewBinder(val doOnClick: (AqjcItemBean) -> Unit = {}) :
    BaseItemViewBinder<AqjcItemBean, ItemAqjcItemBinderBinding>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAqjcItemBinderBinding>, item: AqjcItemBean) {
        holder.binding.tvName.text = item.proName
        holder.binding.tvCount.text = "(${item.projectList?.size})"
        // The order comes from the adapter position, so position 0 shows "1"; it reflects the
        // position at bind time.
        holder.binding.tvOrder.text = (holder.bindingAdapterPosition + 1).toString()

        // The state is converted to Int and looked up in AllZxState2; any result other than 正常,
        // including a failed lookup, takes the disabled drawable and colour below.
        val stateType = AllZxState2.findByType(item.state?.toInt())
        val resId = if (stateType == AllZxState2.正常) R.drawable.shape_outlined_green
        else R.drawable.shape_outlined_disable

        val resColor = if (stateType == AllZxState2.正常) R.color.green_normal
        else R.color.disable_text

        holder.binding.tvType.text = stateType?.typeName
        holder.binding.tvType.setBackgroundResource(resId)
        holder.binding.tvType.setTextColor(ContextCompat.getColor(holder.itemView.context, resColor))
        // The listener is replaced on every bind, so a reused view always reports the item it
        // currently shows.
        holder.binding.root.onClick {
            doOnClick(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemAqjcItemBinderBinding> {
        // Inflates the binding reflectively through its static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemAqjcItemBinderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemAqjcItemBinderBinding
        return BindingViewHolder(binding)
    }
}
