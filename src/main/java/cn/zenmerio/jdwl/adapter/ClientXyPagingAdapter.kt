/*
 * Shows the same paged client list as ClientPagingAdapter, but with ItemClientXyListBinding rows
 * and no role checkboxes. The DiffUtil callback keys rows by khId and compares their contents by
 * equals. onCreateViewHolder inflates a row without attaching it. onBindViewHolder writes the
 * name, contacts, date, type and a colored state badge, then wires the more icon to moreListener.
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
import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.databinding.ItemClientXyListBinding

/**
 * 客户分页数据adapter
 *
 */
class ClientXyPagingAdapter(
    val moreListener: (Client?) -> Unit = {}
) : BasePagingDataAdapter<Client, ItemClientXyListBinding>(itemCallback) {
    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<Client>() {
            // Identity by khId lets the list move or update a client's row instead of replacing
            // it.
            override fun areItemsTheSame(oldItem: Client, newItem: Client) =
                oldItem.khId == newItem.khId

            override fun areContentsTheSame(oldItem: Client, newItem: Client) =
                oldItem == newItem
        }
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemClientXyListBinding>, position: Int
    ) {
        val binding = holder.binding
        // The item may be null, so reads use ?. and null values become empty texts.
        val item = this.getItem(position)
        binding.apply {
            tvTitle.text = item?.khName
            tvLine1Key.text = "联系人："
            tvLine1.text = item?.khLianxiren
            tvLine2Key.text = "联系方式："
            tvLine2.text = item?.khLianxifangshi

            tvTime.text = item?.reqDate
            // The text is null when khType is null or is not a key in MapConstant.subjectTypes.
            tvType.text = MapConstant.subjectTypes[item?.khType]
            // A null state skips toInt and passes null to findByType.
            val stateType = AllZxState.findByType(item?.state?.toInt())
            // The disabled look is the fallback; the when below overrides it only for 正常 and 已注销.
            var resId = R.drawable.shape_outlined_disable
            var colorId = R.color.disable_text
            when(stateType){
                AllZxState.正常 -> {resId = R.drawable.shape_outlined_green; colorId = R.color.green_normal;}
                AllZxState.已注销 -> {resId = R.drawable.shape_outlined_red; colorId = R.color.red_normal;}
                else -> { }
            }
            tvType2.text = stateType?.typeName
            tvType2.setBackgroundResource(resId)
            tvType2.setTextColor(ContextCompat.getColor(holder.itemView.context, colorId))
            // The listener is rebound each time with the current item, so recycled rows never
            // report an earlier client.
            ivMore.onClick {
                moreListener(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemClientXyListBinding> {
        val binding =
            ItemClientXyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
