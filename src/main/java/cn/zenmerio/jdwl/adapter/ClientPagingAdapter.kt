/*
 * Shows paged Client records in a list. The companion's DiffUtil callback tells the base paging
 * adapter which rows are the same client and whether they changed. onCreateViewHolder inflates one
 * ItemClientListBinding row. onBindViewHolder fills that row with the name, contacts, three role
 * checkboxes, type and a state badge, and sends clicks on the more icon to moreListener.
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
import cn.zenmerio.jdwl.databinding.ItemClientListBinding

/**
 * 客户分页数据adapter
 *
 */
class ClientPagingAdapter(
    val moreListener: (Client?) -> Unit = {}
) : BasePagingDataAdapter<Client, ItemClientListBinding>(itemCallback) {
    companion object {
        /**
         * Rows match by khId, so an edited client keeps its row, and areContentsTheSame then uses
         * equals to decide whether to rebind it.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<Client>() {
            override fun areItemsTheSame(oldItem: Client, newItem: Client) =
                oldItem.khId == newItem.khId

            override fun areContentsTheSame(oldItem: Client, newItem: Client) =
                oldItem == newItem
        }
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemClientListBinding>, position: Int) {
        val binding = holder.binding
        // The item is treated as nullable, so every field read uses ?.; a null item leaves the
        // texts empty and gives findByType a null type.
        val item = this.getItem(position)
        binding.apply {
            tvTitle.text = item?.khName
            tvLine1Key.text = "联系人："
            tvLine1.text = item?.khLianxiren
            tvLine2Key.text = "联系方式："
            tvLine2.text = item?.khLianxifangshi

            // Only the exact string "1" checks a box. Null or any other value unchecks it, which
            // also clears the state left by a recycled row.
            cbGys.isChecked = item?.isGongyingshang == "1"
            cbKh.isChecked = item?.isKehu == "1"
            cbYsdw.isChecked = item?.isYunshudanwei == "1"

            tvTime.text = item?.reqDate
            // A khType that is missing from the map sets null text.
            tvType.text = MapConstant.subjectTypes[item?.khType]

            val stateType = AllZxState.findByType(item?.state?.toInt())
            // These are the defaults for any state other than 正常 or 已注销, including a null
            // stateType.
            var resId = R.drawable.shape_outlined_disable
            var colorId = R.color.disable_text
            when(stateType){
                AllZxState.正常 -> {resId = R.drawable.shape_outlined_green; colorId = R.color.green_normal;}
                AllZxState.已注销 -> {resId = R.drawable.shape_outlined_red; colorId = R.color.red_normal;}
                else -> { }
            }

            tvType2.text = stateType?.typeName
            tvType2.setBackgroundResource(resId)
            // getColor turns the resource id into a color int, which setTextColor requires.
            tvType2.setTextColor(ContextCompat.getColor(holder.itemView.context, colorId))

            // The listener is set on every bind so the click reports this position's item, not the
            // one a recycled view showed before.
            ivMore.onClick {
                moreListener(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemClientListBinding> {
        return BindingViewHolder(ItemClientListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
