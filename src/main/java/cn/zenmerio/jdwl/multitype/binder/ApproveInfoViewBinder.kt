/*
 * Fills an ItemApproveListBinding row from an ApproveInfo review record: the task name as title,
 * the state text as type, the reviewer, unit and review content as labelled lines, and the date
 * string as time.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.databinding.ItemApproveListBinding

/**
 * 审核信息视图Binder
 */
class ApproveInfoViewBinder : BaseItemViewBinder<ApproveInfo, ItemApproveListBinding>() {
    /**
     * Inflates from the parent's context without attaching, leaving that to the RecyclerView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemApproveListBinding> {
        return BindingViewHolder(ItemApproveListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemApproveListBinding>, item: ApproveInfo) = holder.binding.run {
        tvTitle.text = item.taskName
        tvType.text = item.spStateCn
        tvLine1.text = "审核人：${item.userName}"
        tvLine2.text = "审核单位：${item.compName}"
        tvLine3.text = "审核信息：${item.spContent}"
        tvTime.text = item.spDateStr
    }
}
