/*
 * Binds a collapsible group row: a title, an arrow icon and a nested RecyclerView of the group's
 * sub-items. The group's open state is kept in ExpandItem.isExpanded, so a recycled row is
 * restored correctly on the next bind. Tapping the arrow flips that flag and updates the icon and
 * child visibility in place, without notifying the adapter.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ItemExpandGroupBinding
import cn.zenmerio.jdwl.multitype.item.ExpandItem
import com.drakeet.multitype.MultiTypeAdapter

class ExpandGroupViewBinder : BaseItemViewBinder<ExpandItem, ItemExpandGroupBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemExpandGroupBinding>,
        item: ExpandItem
    ) {
        holder.binding.apply {
            tvTitle.text = item.title
            // 初始化状态
            if (item.isExpanded) {
                ivExpand.setImageResource(R.drawable.baseline_keyboard_arrow_up_24)
                rvChild.visibility = View.VISIBLE
            } else {
                ivExpand.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                rvChild.visibility = View.GONE
            }

            // 点击展开/收起
            ivExpand.setOnClickListener {
                // The group is looked up again by the holder's current position. getOrNull returns
                // null for NO_POSITION (-1), so a tap on a row that is being removed does nothing.
                val item = this@ExpandGroupViewBinder.adapterItems
                    .getOrNull(holder.bindingAdapterPosition)
                if (item is ExpandItem) {
                    item.isExpanded = !item.isExpanded
                    if (item.isExpanded) {
                        ivExpand.setImageResource(R.drawable.baseline_keyboard_arrow_up_24)
                        rvChild.visibility = View.VISIBLE
                    } else {
                        ivExpand.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                        rvChild.visibility = View.GONE
                    }
                }
            }

            // 绑定子列表
            rvChild.layoutManager = LinearLayoutManager(holder.itemView.context)

            // A fresh child adapter is created on each bind, and the group's own subTypes
            // registration supplies the binders for its sub-items.
            val adapter = MultiTypeAdapter(item.subItems)
            rvChild.adapter = adapter
            adapter.registerAll(item.subTypes)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemExpandGroupBinding> {
        // The passed inflater is not used; the view is inflated from the parent's context instead.
        return BindingViewHolder(
            ItemExpandGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
