/*
 * Binds a paged list of TransportMode records into three-line rows, each showing the mode name, a
 * type code line, a request date and a coloured state badge. The paging base class receives
 * diffCallback, which matches rows by ysId and compares contents by equality, so only changed rows
 * are rebound. Tapping the more icon passes that row's item to moreListener, which the caller
 * supplies and which does nothing by default.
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
import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.databinding.ItemThreeLineListBinding

class TransportModePagingAdapter(val moreListener: (TransportMode?) -> Unit = {}) :
    BasePagingDataAdapter<TransportMode, ItemThreeLineListBinding>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TransportMode>() {
            // Identity is ysId alone, so two records with the same ysId count as one row even if
            // other fields differ; areContentsTheSame then decides whether it is rebound.
            override fun areItemsTheSame(oldItem: TransportMode, newItem: TransportMode): Boolean {
                return oldItem.ysId == newItem.ysId
            }

            override fun areContentsTheSame(
                oldItem: TransportMode,
                newItem: TransportMode
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemThreeLineListBinding>,
        position: Int
    ) {
        holder.binding.apply {
            // getItem can return null for a position not yet loaded, so every field below is read
            // with safe calls and the texts fall back to null or empty.
            val item = getItem(position)
            tvTitle.text = item?.yunshuFangshi
            tvLine1.text = "类型代号：${item?.leixinDaihao.orEmpty()}"
            // Both extra lines are hidden on every bind, because this row uses only the title and
            // the first line.
            tvLine2.visibility = View.GONE
            tvLine3.visibility = View.GONE
            tvTime.text = item?.reqDate
            // The Triple holds the background drawable, the text colour resource and the label.
            // Any state other than 正常 or 已注销 gets the disabled style, including a null lookup, and
            // then the label may be null.
            val state = AllZxState.findByType(item?.state?.toInt())
            val type = when (state) {
                AllZxState.正常 -> Triple(
                    R.drawable.shape_outlined_green,
                    R.color.green_normal,
                    state.typeName
                )
                AllZxState.已注销 -> Triple(
                    R.drawable.shape_outlined_red,
                    R.color.red_normal,
                    state.typeName
                )
                else -> Triple(
                    R.drawable.shape_outlined_disable,
                    R.color.disable_text,
                    state?.typeName
                )
            }
            tvType.text = type.third
            tvType.setBackgroundResource(type.first)
            tvType.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    type.second
                )
            )
            ivMore.onClick { moreListener(item) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemThreeLineListBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(
            ItemThreeLineListBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
