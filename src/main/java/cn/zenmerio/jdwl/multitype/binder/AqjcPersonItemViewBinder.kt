/*
 * Binds one person row of a list: a numbered order label, the person's name, a yes/no radio pair
 * showing the isBeian flag, and a delete icon. The number shown comes from the holder's adapter
 * position offset by otherItemCount, so rows placed before the person rows do not shift the count.
 * Clicks on the delete icon pass the icon view and the holder's position to deleteListener, and
 * rows whose viewType is DETAIL hide the icon and lock the radio group.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.databinding.ItemAqjcPersonBinding
import cn.zenmerio.multitype.item.ViewType

/**
 * Description: <安全检查记录_人员列表>
 */
class AqjcPersonItemViewBinder(
    private val otherItemCount: Int,
    private val deleteListener: ((view: View, position:Int) -> Unit)? = null
) : BaseItemViewBinder<AqjcPersonModel, ItemAqjcPersonBinding>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemAqjcPersonBinding>,
        item: AqjcPersonModel
    ) {
        with(holder.binding) {
            // bindingAdapterPosition is zero-based, so it gets 1 added and then otherItemCount
            // taken away; e.g. with otherItemCount 2, the holder at position 2 gives 3 - 2 and
            // shows "1. ".
            val position = holder.bindingAdapterPosition + 1
            tvOrder.text = "${position - otherItemCount}. "
            tvName.text = item.ryName
            rg.check(
                when(item.isBeian){
                    1 -> rbYes.id
                    else -> rbNo.id
                }
            )
            // Both buttons are made non-clickable on every bind, so the yes/no value is
            // display-only outside detail mode too.
            rbNo.isClickable = false
            rbYes.isClickable = false
            ivDelete.onClick {
                // The position is read when the click happens, not when the row is bound, and it
                // is the raw adapter position without the otherItemCount offset.
                deleteListener?.invoke(it, holder.bindingAdapterPosition)
            }
            // 查看详情
            if (item.viewType == ViewType.DETAIL) {
                // Detail rows also disable the group and hide the delete icon with GONE, so the
                // icon takes no space.
                rbYes.isClickable = false
                rbNo.isClickable = false
                rg.isEnabled = false
                ivDelete.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemAqjcPersonBinding> {
        // 通过反射创建 Binding 实例
        val binding = ItemAqjcPersonBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemAqjcPersonBinding
        return BindingViewHolder(binding)
    }
}
