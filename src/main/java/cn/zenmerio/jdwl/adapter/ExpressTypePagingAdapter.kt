/*
 * Binds paged ExpressType items into the shared three-line row, with the type name as title and
 * the type code on the first line, and sends taps on the more icon to moreListener. Rows are
 * matched by kjId through the companion DiffUtil callback before onBindViewHolder refills them.
 * The item's state is mapped through AllZxState to a coloured badge, and anything other than the
 * two named states is drawn as disabled.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.databinding.ItemThreeLineListBinding

class ExpressTypePagingAdapter(val moreListener: (ExpressType?) -> Unit = {}) :
    BasePagingDataAdapter<ExpressType, ItemThreeLineListBinding>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ExpressType>() {
            override fun areItemsTheSame(oldItem: ExpressType, newItem: ExpressType): Boolean {
                // Only kjId decides identity, so a changed item with the same kjId is rebound in
                // place rather than replaced.
                return oldItem.kjId == newItem.kjId
            }

            override fun areContentsTheSame(oldItem: ExpressType, newItem: ExpressType): Boolean {
                // Equality comes from ExpressType's equals, and a matched item is rebound only
                // when that reports a difference.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemThreeLineListBinding>, position: Int) {
        val binding = holder.binding
        // The item may be null while its page is still loading, so all field reads are null-safe.
        val bean = getItem(position)
        binding.tvTitle.text = bean?.kjLeixin
        // The elvis fallback keeps a missing code from printing as "null" after the label.
        binding.tvLine1.text = "类型代号：${bean?.leixinDaihao ?: ""}"
        binding.tvLine2.visibility = View.GONE
        binding.tvLine3.visibility = View.GONE
        binding.tvTime.text = bean?.reqDate

        // findByType receives null when the item or its state is null, and its nullable result
        // sends the when blocks to their else branches and leaves tvType blank.
        val state = AllZxState.findByType(bean?.state?.toInt())
        val bg = when (state) {
            AllZxState.正常 -> R.drawable.shape_outlined_green
            AllZxState.已注销 -> R.drawable.shape_outlined_red
            else -> R.drawable.shape_outlined_disable
        }
        val color = when (state) {
            AllZxState.正常 -> R.color.green_normal
            AllZxState.已注销 -> R.color.red_normal
            else -> R.color.disable_text
        }
        binding.tvType.text = state?.typeName
        binding.tvType.setBackgroundResource(bg)
        binding.tvType.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        // Hands the bound item, possibly null, to the caller's listener.
        binding.ivMore.onClick { moreListener.invoke(bean) }
    }

    // The row is inflated with attachToRoot false because RecyclerView attaches it to the parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemThreeLineListBinding> {
        // Inflates through the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
        return BindingViewHolder(
            ItemThreeLineListBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemThreeLineListBinding
        )
    }
}
