/*
 * Shows a paged list of GoodsType records as three-line cards, each with a colored state badge and
 * a more button. Paging supplies the items, DIFF_CALLBACK decides which rows changed,
 * onCreateViewHolder inflates each card, and onBindViewHolder fills it and sends more-button taps
 * to moreListener.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.GoodsType
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.databinding.ItemThreeLineListBinding

class GoodsTypePagingAdapter(val moreListener: (GoodsType?) -> Unit = {}) :
    BasePagingDataAdapter<GoodsType, ItemThreeLineListBinding>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by wpId, so an item that keeps its wpId but changes other fields is
         * rebound in place rather than removed and reinserted. areContentsTheSame then uses equals
         * to decide whether a rebind is needed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsType>() {
            override fun areItemsTheSame(oldItem: GoodsType, newItem: GoodsType): Boolean {
                return oldItem.wpId == newItem.wpId
            }

            override fun areContentsTheSame(oldItem: GoodsType, newItem: GoodsType): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemThreeLineListBinding>, position: Int) {
        holder.binding.run {
            // getItem can return null for a placeholder that is not loaded yet. Every read below
            // uses a safe call, so such a row shows only the labels with empty values.
            val item = getItem(position)
            tvTitle.text = item?.wpName
            tvLine1.text = "类别：${item?.wpLeibie.orEmpty()}"
            tvLine2.text = "类型编号：${item?.wpBianhao.orEmpty()}"
            tvLine3.text = "规格型号：${item?.wpGuigexinghao.orEmpty()}"
            tvTime.text = item?.reqDate
            val state = AllZxState.findByType(item?.state?.toInt())
            // 正常 gives a green outline and green text, and 已注销 gives red. Any other result,
            // including null from findByType, gives the disabled look. The two when blocks must
            // map the states the same way.
            val drawableRes = when (state) {
                AllZxState.正常 -> R.drawable.shape_outlined_green
                AllZxState.已注销 -> R.drawable.shape_outlined_red
                else -> R.drawable.shape_outlined_disable
            }
            val color = when (state) {
                AllZxState.正常 -> R.color.green_normal
                AllZxState.已注销 -> R.color.red_normal
                else -> R.color.disable_text
            }
            tvType.text = state?.typeName
            tvType.setBackgroundResource(drawableRes)
            tvType.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, color
                )
            )
            // 更多操作
            ivMore.onClick {
                moreListener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemThreeLineListBinding> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, Boolean) through
        // reflection, with null as the receiver. Boolean::class.java is the primitive boolean
        // type, which the lookup needs to match that signature. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val inflate = ItemThreeLineListBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(inflate as ItemThreeLineListBinding)
    }
}
