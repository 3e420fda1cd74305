/*
 * Binds one ApproveInfo as a node in a vertical review timeline. The opinion line is coloured by
 * spState, and three rectification lines are shown only for spState "2" items that carry
 * moreContent. The item's realPosition and realSize decide which connector views appear, so the
 * first and last nodes end the line.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.highlightPrefix
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.databinding.ItemApproveBinding

/**
 * 审核项视图Binder
 */
class ApproveItemViewBinder : BaseItemViewBinder<ApproveInfo, ItemApproveBinding>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemApproveBinding> {
        return BindingViewHolder(ItemApproveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemApproveBinding>, item: ApproveInfo) = holder.binding.run {
        tvNode.text = item.taskName
        tvLine1.text = "审核人：${item.userName}"
        tvLine2.text = "审核单位：${item.compName}"
        // spState "1" picks green; any other value, including null, picks red.
        val color = if (item.spState == "1") {
            ContextCompat.getColor(holder.itemView.context, R.color.green_custom)
        } else {
            ContextCompat.getColor(holder.itemView.context, R.color.red_custom)
        }
        // The label is passed to highlightPrefix together with the state colour for the opinion
        // line.
        tvLine3.text = highlightPrefix("审核意见：${item.spStateCn}", "审核意见：", color)
        tvLine4.text = "审核说明：${item.spContent}"
        tvTime.text = item.spDateStr
        // The else branch hides the extra lines again, so a recycled holder that last showed a "2"
        // item does not keep them.
        if (item.spState == "2" && item.moreContent != null) {
            tvLine5.visibility = View.VISIBLE
            tvLine6.visibility = View.VISIBLE
            tvLine7.visibility = View.VISIBLE
            val moreContent = item.moreContent
            tvLine5.text = "整改时间：${moreContent?.zgTime}"
            tvLine6.text = "存在问题：${moreContent?.wenti}"
            tvLine7.text = "整改意见：${moreContent?.zhenggai}"
        } else {
            tvLine5.visibility = View.GONE
            tvLine6.visibility = View.GONE
            tvLine7.visibility = View.GONE
        }
        // Branches are checked in order. With realSize 3, position 0 is the first node, 2 the last
        // and 1 a middle node; with realSize 1, position 0 matches the first branch before the
        // realSize - 1 branch.
        when (item.realPosition) {
            0 -> {
                viewTop.visibility = View.VISIBLE
                viewBottom.visibility = View.GONE
                viewEmpty.visibility = View.VISIBLE
            }
            item.realSize - 1 -> {
                viewTop.visibility = View.GONE
                viewBottom.visibility = View.VISIBLE
                viewEmpty.visibility = View.GONE
            }
            else -> {
                viewTop.visibility = View.GONE
                viewBottom.visibility = View.GONE
                viewEmpty.visibility = View.VISIBLE
            }
        }
    }
}
