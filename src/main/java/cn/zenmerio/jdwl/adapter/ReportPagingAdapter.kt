/*
 * Renders each Report of a paged list into an ItemThreeLineStatesListBinding row, with the company
 * name as title, three labeled text lines, the request date and four tags. The last tag shows the
 * review state, and its label, outline and text color come from ReportState. A row whose state and
 * flowState are both "-1" is shown instead as 未递交审核 in red. Paging matches rows by jbId and
 * rebinds them when the Report differs by equals. The more icon passes the row's Report to
 * moreListener.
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
import cn.zenmerio.jdwl.bean.remote.Report
import cn.zenmerio.jdwl.constant.enums.ReportState
import cn.zenmerio.jdwl.databinding.ItemThreeLineStatesListBinding

class ReportPagingAdapter(
    val moreListener: (Report?) -> Unit = {}
) : BasePagingDataAdapter<Report,ItemThreeLineStatesListBinding>(DIFF_CALLBACK){

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Report>(){
            override fun areContentsTheSame(oldItem: Report, newItem: Report): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Report, newItem: Report): Boolean {
                // jbId identifies an entry across page loads, and equals decides whether its row
                // must be redrawn.
                return oldItem.jbId == newItem.jbId
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemThreeLineStatesListBinding>, position: Int) {
        holder.binding.apply {
            val item = getItem(position)
            tvTitle.text = item?.bjbCompName.orEmpty()
            tvLine1.text = "被举报人：" + item?.bjbRyName.orEmpty()
            tvLine2.text = "举报内容：" + item?.jbNeirong.orEmpty()
            tvLine3.text = "举报说明：" + item?.jbShuoming.orEmpty()
            tvTime.text = item?.reqDate
    
            tvType.text = item?.jbLeixing
            tvType2.text = item?.bjbZhuti
    
            // A null or empty flowNext shows "--" instead of a blank tag.
            tvType3.text = if(item?.flowNext.isNullOrEmpty()) "--" else item?.flowNext
    
            // A null item or state passes null to findByValue.
            val state = ReportState.findByValue(item?.state?.toInt())
            tvType4.text = state?.typeName
    
            // Declared var because the "-1" check below may replace the state's style.
            var bgRes = when(state){
                ReportState.审核通过 -> R.drawable.shape_outlined_green
                ReportState.审核不通过 -> R.drawable.shape_outlined_red
                else -> R.drawable.shape_outlined_blue
            }
    
            // 审核通过 maps to green and 审核不通过 to red, while anything else, including null, uses
            // colorPrimary.
            var textColor = when(state){
                ReportState.审核通过 -> R.color.green_normal
                ReportState.审核不通过 -> R.color.red_normal
                else -> R.color.colorPrimary
            }
            
            // Runs after the state lookup so it overrides it: state "-1" with flowState "-1" gives
            // the red 未递交审核 label whatever findByValue returned. item is non-null here because
            // item?.state matched "-1".
            if(item?.state == "-1" && item.flowState == "-1"){
                tvType4.text = "未递交审核"
                bgRes = R.drawable.shape_outlined_red
                textColor = R.color.red_normal
            }
            
            // Applied only after the override so the badge shows the final style.
            tvType4.setBackgroundResource(bgRes)
            tvType4.setTextColor(ContextCompat.getColor(holder.itemView.context,textColor))
    
            ivMore.onClick {
                moreListener(item)
            }
        }
    
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemThreeLineStatesListBinding> {
        // Inflates through the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by
        // reflection, without attaching the view to its parent.
        return BindingViewHolder(
            ItemThreeLineStatesListBinding::class.java
                .getMethod("inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent,false)
            as ItemThreeLineStatesListBinding
        )
    }
}
