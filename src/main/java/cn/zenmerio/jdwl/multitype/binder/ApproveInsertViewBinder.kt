/*
 * Registers a row type for ApproveInsertParams that reuses the review list layout
 * ItemApproveListBinding. Because onBindViewHolder sets no views, every row shows only the
 * layout's default content.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.databinding.ItemApproveListBinding

/**
 * 新增审核视图Binder
 */
class ApproveInsertViewBinder : BaseItemViewBinder<ApproveInsertParams, ItemApproveListBinding>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemApproveListBinding> {
        return BindingViewHolder(ItemApproveListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Takes no fields from the item, so rows of this type never differ from each other.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemApproveListBinding>, item: ApproveInsertParams) = holder.binding.run {

    }
}
