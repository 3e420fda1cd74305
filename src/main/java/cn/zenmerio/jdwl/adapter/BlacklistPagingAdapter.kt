/*
 * A paging adapter that shows blacklist entries as three-line rows with a colored state badge.
 * Each bind reads a possibly null item from the paged data and fills the labels. It derives a
 * display state from state and flowState and maps that state to a badge background and text color.
 * The more button hands the row's item to moreListener. DIFF_CALLBACK treats entries with equal
 * hmdId as the same row and redraws a row when its entry is no longer equal.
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
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.constant.enums.ApproveState
import cn.zenmerio.jdwl.constant.enums.BlacklistState
import cn.zenmerio.jdwl.databinding.ItemThreeLineStatesListBinding
import cn.zenmerio.jdwl.util.getTypeLabel

/**
 * The default listener does nothing, so the more button is inert unless a handler is supplied.
 */
class BlacklistPagingAdapter(val moreListener:(Blacklist?) -> Unit = {})
    :BasePagingDataAdapter<Blacklist,ItemThreeLineStatesListBinding>(DIFF_CALLBACK) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemThreeLineStatesListBinding>,
        position: Int
    ) {
        holder.binding.apply {
            // The item may be null, for example for a paging placeholder, so every field is read
            // null-safely.
            val blackItem = getItem(position)
            tvTitle.text=blackItem?.ryName
            // orEmpty keeps a missing value from being appended as the text "null".
            tvLine1.text="手机号："+blackItem?.ryPhone.orEmpty()
            tvLine2.text="证件号："+blackItem?.ryZhengjianhao.orEmpty()
            tvLine3.text = "操作人员：" + blackItem?.createUserName.orEmpty()
            tvTime.text=blackItem?.reqDate
            tvType.text= getTypeLabel(blackItem?.isJd, blackItem?.isWl)
            tvType2.text=blackItem?.hmdType
            // A not-yet-submitted entry whose flow is under approval is shown as under review
            val state=BlacklistState.findByType(blackItem?.state?.toInt())
                .let {
                if((blackItem?.state==BlacklistState.未递交申请.type.toString())&&
                    (blackItem.flowState==ApproveState.审批中.type.toString())
                )
                    BlacklistState.审核中
                else it}

            // The else branch covers a null state and any other states.
            val bgId=when(state){
                BlacklistState.有效->R.drawable.shape_outlined_green
                BlacklistState.失效->R.drawable.shape_outlined_red
                BlacklistState.未递交申请->R.drawable.shape_outlined_red
                BlacklistState.审核中->R.drawable.shape_outlined_blue
                else->R.drawable.shape_outlined_disable
            }

            val colorId=when(state){
                BlacklistState.有效->R.color.green_normal
                BlacklistState.失效->R.color.red_normal
                BlacklistState.未递交申请->R.color.red_normal
                BlacklistState.审核中->R.color.colorPrimary
                else->R.color.disable_text
            }
            tvType3.text=state?.typeName
            tvType3.setBackgroundResource(bgId)
            tvType3.setTextColor(ContextCompat.getColor(holder.itemView.context,colorId))
            // The fourth label is hidden on every row.
            tvType4.visibility=View.GONE

            // The handler is reset on each bind, so a recycled row reports the item it now shows,
            // which may be null.
            ivMore.onClick {
                moreListener.invoke(blackItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemThreeLineStatesListBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated through its generated static inflate method
        val binding = ItemThreeLineStatesListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemThreeLineStatesListBinding
        return BindingViewHolder(binding)
    }

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Blacklist>() {
            // Two entries whose hmdId are both null also count as the same row.
            override fun areItemsTheSame(
                oldItem: Blacklist,
                newItem: Blacklist
            ) = (oldItem.hmdId == newItem.hmdId)

            // This relies on Blacklist's equals, so any field it compares triggers a rebind.
            override fun areContentsTheSame(
                oldItem: Blacklist,
                newItem: Blacklist
            ) = (oldItem == newItem)

        }
    }
}
