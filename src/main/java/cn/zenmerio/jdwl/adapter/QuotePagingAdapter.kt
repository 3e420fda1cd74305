/*
 * Renders each Quote of a paged list into an ItemQuoteListBinding row, showing the route, product
 * type, weight prices, delivery days and request date as text. It also shows a state badge whose
 * label, outline and text color come from AllZxState. The DiffUtil callback lets paging match rows
 * by bjId and redraw them when the Quote differs by equals. Tapping the more icon passes the row's
 * Quote to moreListener, which defaults to a no-op.
 */
package cn.zenmerio.jdwl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Quote
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.databinding.ItemQuoteListBinding

class QuotePagingAdapter (
    val moreListener: (Quote?) -> Unit = {}
) : BasePagingDataAdapter<Quote,ItemQuoteListBinding>(DIFF_CALLBACK){

    companion object{
        /**
         * Two Quotes count as the same entry when their bjId matches, and contents are compared
         * with equals, so any changed field triggers a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Quote>(){
            override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
                return oldItem.bjId == newItem.bjId
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemQuoteListBinding>, position: Int) {
        holder.binding.apply {
            // getItem can return null for a placeholder, so every read is null-safe and a null
            // item leaves the fields blank.
            val item = getItem(position)
            tvTitle.text = item?.bjChanpinType
            tvStart.text = item?.bjFahuoName
            tvEnd.text = item?.bjShouhuoName
            // For example, bjShouzhong "1" and bjShouzhongJiage "12" give 首重1公斤：12元/公斤, and a null
            // value leaves its slot empty.
            tvLine1.text = "首重" + item?.bjShouzhong.orEmpty() + "公斤：" +
                    item?.bjShouzhongJiage.orEmpty() + "元/公斤"
            tvLine2.text = "续重${item?.bjXuzhong.orEmpty()}公斤：${item?.bjXuzhongJiage.orEmpty()}元/公斤"
            tvLine3.text = "预估送达时间：${item?.bjYugusongdaTime.orEmpty()}天"
            tvTime.text = item?.reqDate
    
    
            val state = AllZxState.findByType(item?.state?.toInt())
    
            // Any state other than 正常 or 已注销, including null, falls to the disabled outline and
            // text color.
            val bgRes = when(state) {
                AllZxState.正常 -> R.drawable.shape_outlined_green
                AllZxState.已注销 -> R.drawable.shape_outlined_red
                else -> R.drawable.shape_outlined_disable
            }
    
            val textColor = when(state) {
                AllZxState.正常 -> R.color.green_normal
                AllZxState.已注销 -> R.color.red_normal
                else -> R.color.disable_text
            }
    
            tvType.text = state?.typeName
            tvType.setBackgroundResource(bgRes)
            tvType.setTextColor(ContextCompat.getColor(holder.itemView.context,textColor))
    
            // The lambda captures the item of this particular bind.
            ivMore.onClick {
                moreListener(item)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemQuoteListBinding> {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection
        // with attachToParent false, which leaves attaching the view to the RecyclerView.
        return BindingViewHolder(
            ItemQuoteListBinding::class.java
                .getMethod("inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent,false)
            as ItemQuoteListBinding
        )
    }

}
