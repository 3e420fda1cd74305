/*
 * Binds paged ExpressNumber rows into a three-line item layout with a title, a creator line, a
 * time and a status label taken from MapConstant.usageStatus. The two unused lines are hidden.
 * Clicks on the more icon pass the item to moreListener, and DIFF_CALLBACK matches rows by dhId.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.ItemThreeLineListBinding

class ExpressNumberPagingAdapter(val moreListener: (ExpressNumber?) -> Unit = {}) :
    BasePagingDataAdapter<ExpressNumber, ItemThreeLineListBinding>(DIFF_CALLBACK) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemThreeLineListBinding>,
        position: Int
    ) {

        val mBinding = holder.binding
        // getItem may return null for an item that is not loaded, which is why the reads below are
        // null-safe.
        val data = getItem(position)
        mBinding.apply {
            tvTitle.text = data?.danhao
            // orEmpty turns a missing creator name into an empty string, so the label never shows
            // the word null.
            tvLine1.text = "创建人姓名：" + data?.createUserName.orEmpty()
            tvLine2.isVisible = false
            tvLine3.isVisible = false
            tvTime.text = data?.reqDate
            // A null state, or one with no entry in the map, leaves the status label empty.
            tvType.text = MapConstant.usageStatus[data?.state]
            // Only the more icon is clickable, not the whole row; the listener is replaced on each
            // bind, so it reports the item currently shown.
            ivMore.onClick{
                moreListener(data)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemThreeLineListBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates by reflection through the binding's static inflate(LayoutInflater, ViewGroup,
        // boolean), leaving the view unattached to its parent.
        return BindingViewHolder(
            ItemThreeLineListBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, layoutInflater, parent, false) as ItemThreeLineListBinding
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExpressNumber>() {

            override fun areContentsTheSame(
                oldItem: ExpressNumber,
                newItem: ExpressNumber
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ExpressNumber,
                newItem: ExpressNumber
            ): Boolean {
                return oldItem.dhId == newItem.dhId
            }
        }
    }
}
