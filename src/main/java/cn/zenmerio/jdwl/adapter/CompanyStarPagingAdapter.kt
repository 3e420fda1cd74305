/*
 * Binds paged CompanyStarListResult rows into a three-line item layout with a colored
 * approval-state badge. Each bind fills the text fields from the item and styles the badge from
 * ApproveState2, and row clicks go to moreListener. DIFF_CALLBACK lets paging match rows by pjId
 * and redraw only the changed ones.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult
import cn.zenmerio.jdwl.constant.enums.ApproveState2
import cn.zenmerio.jdwl.databinding.ItemThreeLineStatesListBinding

/**
 * moreListener receives the bound item on each row click, and that item may be null; the default
 * listener ignores it.
 */
class CompanyStarPagingAdapter(val moreListener: (CompanyStarListResult?) -> Unit = {}) :
    BasePagingDataAdapter<CompanyStarListResult, ItemThreeLineStatesListBinding>(DIFF_CALLBACK) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemThreeLineStatesListBinding>,
        position: Int
    ) {

        val mBinding = holder.binding
        // getItem can return null for a position whose item is not loaded yet, so every field
        // below is read null-safely.
        val data = getItem(position)
        mBinding.apply {
            tvTitle.text = data?.compName
            tvLine1.text = "行政区划：" + (data?.areaCodeName ?: "")
            tvLine2.text = "备注：" + (data?.beizhu ?: "")
            tvLine3.isVisible = false
            tvTime.text = data?.reqDate
            tvType.text = data?.pjStarLevel
            // A null, empty or whitespace-only flowNext shows "---" instead of a blank cell.
            tvType2.text = if (data?.flowNext.isNullOrBlank()) "---" else data?.flowNext
            val approveState = ApproveState2.findByType(data?.flowState?.toInt())
            // The badge starts with the disabled outline and text color, and any state not matched
            // below keeps that style, including an unresolved null.
            var bgResId = R.drawable.shape_outlined_disable
            var colorId = R.color.disable_text
            when (approveState) {
                ApproveState2.审核通过 -> {
                    bgResId = R.drawable.shape_outlined_green
                    colorId = R.color.green_normal
                }
                ApproveState2.未递交审核 -> {
                    bgResId = R.drawable.shape_outlined_red
                    colorId = R.color.red_normal
                }
                ApproveState2.审核中 -> {
                    bgResId = R.drawable.shape_outlined_blue
                    colorId = R.color.colorPrimary
                }
                else -> {}
            }
            tvType3.text = approveState?.typeName
            tvType3.setBackgroundResource(bgResId)
            tvType3.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    colorId
                )
            )
            tvType4.isVisible = false
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            holder.itemView.onClick {
                moreListener(data)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemThreeLineStatesListBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Calls the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) by
        // reflection with a null receiver; false leaves attaching the view to RecyclerView.
        return BindingViewHolder(
            ItemThreeLineStatesListBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, layoutInflater, parent, false) as ItemThreeLineStatesListBinding
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompanyStarListResult>() {

            override fun areContentsTheSame(
                oldItem: CompanyStarListResult,
                newItem: CompanyStarListResult
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CompanyStarListResult,
                newItem: CompanyStarListResult
            ): Boolean {
                // Identity rests on pjId alone; rows with equal ids are then compared by equals to
                // decide whether they need a redraw.
                return oldItem.pjId == newItem.pjId
            }
        }
    }
}
