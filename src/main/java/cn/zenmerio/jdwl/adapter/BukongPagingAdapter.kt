/*
 * Binds paged Bukong records into item rows with labels built from several lookup types, and
 * reports the row's record through moreListener when its more icon is tapped. onCreateViewHolder
 * inflates the generated binding, and onBindViewHolder fills it from the item at that position.
 * The companion diffCallback is passed to the base adapter and tells it when two records are the
 * same entry and when a row must be rebound.
 */
package cn.zenmerio.jdwl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.BukongReason
import cn.zenmerio.jdwl.constant.enums.BukongState
import cn.zenmerio.jdwl.constant.enums.BukongTargetType
import cn.zenmerio.jdwl.databinding.ItemBukongBinding

class BukongPagingAdapter(val moreListener: (Bukong?) -> Unit = {}) :
    BasePagingDataAdapter<Bukong, ItemBukongBinding>(diffCallback) {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemBukongBinding>, position: Int) {
        val binding = holder.binding
        // getItem can yield null, so every field read inside this block goes through this?, and an
        // empty record still binds with blank or default values.
        getItem(position).run {
            val bukongType = BukongTargetType.findByType(this?.bkTagetType)
            // The target type picks which field becomes the title, and an unknown or null type
            // gives an empty title.
            val title = when(bukongType) {
                BukongTargetType.重点地址 -> this?.dizhi
                BukongTargetType.重点单位 -> this?.bbkCompName
                BukongTargetType.重点人员 -> this?.bbkRyName
                null -> ""
            }
            // The title is numbered from the adapter position, so position 0 with dizhi "A" shows
            // "1. A".
            binding.tvTitle.text = "${position+1}. ${title.orEmpty()}"
            // Both branches set visibility because rows are recycled, so a phone line shown for
            // one person row would otherwise stay on a later row of another type.
            if (bukongType == BukongTargetType.重点人员) {
                 binding.tvLine1.visibility = View.VISIBLE
                 binding.tvLine1.text = "被布控人员手机号:${this?.bbkRyPhone.orEmpty()}"
            }else {
                binding.tvLine1.visibility = View.GONE
            }

            binding.tvLine2.text = "布控时间：${this?.reqDate.orEmpty()}"
            binding.tvLine3.text = "布控截止时间：${this?.expiryDate.orEmpty()}"
            // A null isFankui turns into the string "null" before the yesNo lookup, and a missed
            // key shows as empty text.
            binding.tvLine4.text = "是否反馈：${MapConstant.yesNo[this?.isFankui.toString()].orEmpty()}"

            binding.tvType.text = BukongReason.findByType(this?.bkShiyou)?.typeName
            binding.tvType2.text = bukongType?.typeName
            binding.tvType3.text = MapConstant.inspectionFrequencies[this?.bkJibie]

            val bukongState = BukongState.findByType(this?.state)

            // Any state other than the two matched ones, including null, falls back to the
            // disabled look, and the colour choice below must keep the same cases.
            val resource = when(bukongState) {
                BukongState.正在布控 -> R.drawable.shape_outlined_green
                BukongState.布控已结束 -> R.drawable.shape_outlined_red
                else -> R.drawable.shape_outlined_disable
            }

            val colorResource = when(bukongState) {
                BukongState.正在布控 -> R.color.green_normal
                BukongState.布控已结束 -> R.color.red_normal
                else -> R.color.disable_text
            }

            binding.tvType4.text = bukongState?.typeName
            binding.tvType4.setBackgroundResource(resource)
            binding.tvType4.setTextColor(ContextCompat.getColor(holder.itemView.context, colorResource))

            // The listener is set again on each bind so that it hands over the record now in this
            // row, which may be null.
            binding.ivMore.onClick {
                moreListener(this)
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemBukongBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // Reflection calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean)
        // with false, leaving RecyclerView to attach the row itself.
        val binding = ItemBukongBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemBukongBinding
        return BindingViewHolder(binding)
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Bukong>() {
            override fun areItemsTheSame(oldItem: Bukong, newItem: Bukong): Boolean {
                // Rows count as the same entry when bkId matches, and equals then decides whether
                // the row's content changed.
                return oldItem.bkId == newItem.bkId
            }

            override fun areContentsTheSame(oldItem: Bukong, newItem: Bukong): Boolean {
                return oldItem == newItem
            }
        }

    }

}
