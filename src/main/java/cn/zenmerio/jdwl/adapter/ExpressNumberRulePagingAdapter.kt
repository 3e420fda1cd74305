/*
 * Binds paged ExpressNumberRule items into a three-line list row and passes taps on the row's more
 * icon to moreListener. The companion DiffUtil callback matches items by rulesId and decides
 * whether a matched item needs rebinding. onCreateViewHolder builds each row binding and
 * onBindViewHolder fills it. The rule's state sets the badge text, background and text colour, and
 * any state other than the two named ones gets the disabled look.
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
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.constant.enums.ExpressNumberRuleState
import cn.zenmerio.jdwl.databinding.ItemThreeLineListBinding

class ExpressNumberRulePagingAdapter(val moreListener: (ExpressNumberRule?) -> Unit = {}) :
    BasePagingDataAdapter<ExpressNumberRule, ItemThreeLineListBinding>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ExpressNumberRule>() {
            override fun areItemsTheSame(oldItem: ExpressNumberRule, newItem: ExpressNumberRule): Boolean {
                // Identity is rulesId alone, so an edited rule that keeps its id stays the same
                // row and is only rebound.
                return oldItem.rulesId == newItem.rulesId
            }

            override fun areContentsTheSame(oldItem: ExpressNumberRule, newItem: ExpressNumberRule): Boolean {
                // Relies on ExpressNumberRule's equals, and when it reports equal the row is not
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemThreeLineListBinding>, position: Int) {
        val binding = holder.binding
        // getItem can return null for a position that is not loaded yet, so every read below is
        // null-safe and a null item binds an empty title and time.
        val bean = getItem(position)
        binding.tvTitle.text = bean?.dhQianzhui
        // orEmpty stops the label from ending in the text "null" when the creator name is missing.
        binding.tvLine1.text = "创建人姓名：${bean?.createUserName.orEmpty()}"
        binding.tvLine2.visibility = View.GONE
        binding.tvLine3.visibility = View.GONE
        binding.tvTime.text = bean?.reqDate

        // A null item or state passes null to findByValue, and its nullable result falls to the
        // else branches below and leaves the badge text empty.
        val state = ExpressNumberRuleState.findByValue(bean?.state?.toInt())
        val bg = when (state) {
            ExpressNumberRuleState.正常 -> R.drawable.shape_outlined_green
            ExpressNumberRuleState.无效 -> R.drawable.shape_outlined_red
            else -> R.drawable.shape_outlined_disable
        }
        val color = when (state) {
            ExpressNumberRuleState.正常 -> R.color.green_normal
            ExpressNumberRuleState.无效 -> R.color.red_normal
            else -> R.color.disable_text
        }
        binding.tvType.text = state?.typeName
        binding.tvType.setBackgroundResource(bg)
        binding.tvType.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        // The listener gets the same item that was bound, which may be null.
        binding.ivMore.onClick { moreListener.invoke(bean) }
    }

    // attachToRoot is false because RecyclerView adds the row to the parent itself.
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
