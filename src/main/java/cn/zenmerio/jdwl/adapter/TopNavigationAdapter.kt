/*
 * Labels each navigation row from mStatisticsResult when set (person or company name by itemType),
 * else from mOnSiteStatisticsResult, else from the item's own name; the last row is styled apart
 * from the rest.
 */
package cn.zenmerio.jdwl.adapter

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.NavigationItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 顶部导航栏Adapter
 */

class TopNavigationAdapter(data: MutableList<NavigationItem>?) :
    BaseQuickAdapter<NavigationItem, BaseViewHolder>(R.layout.item_top_navigation, data) {

    override fun convert(helper: BaseViewHolder, item: NavigationItem) {
        if (item.mStatisticsResult != null) {
            // item type 5 shows the person's name, others the company's
            if (item.itemType == NavigationItem.TYPE_RY) {
                helper.setText(R.id.tv_name, item.mStatisticsResult!!.ryName)
            } else {
                helper.setText(R.id.tv_name, item.mStatisticsResult!!.compName)
            }
        } else if (item.mOnSiteStatisticsResult != null) {
            helper.setText(R.id.tv_name, item.mOnSiteStatisticsResult!!.name)
        } else {
            helper.setText(R.id.tv_name, item.name)
        }

        // The last row gets blue_normal text and a hidden arrow, earlier rows common_text and a
        // shown arrow; since this follows position, a row that stops being last keeps its style
        // until rebound.
        if (helper.bindingAdapterPosition == itemCount - 1) {
            helper.setTextColor(
                R.id.tv_name,
                helper.itemView.context.resources.getColor(R.color.blue_normal)
            )
            helper.setGone(R.id.iv_arrow_right, false)
        } else {
            helper.setTextColor(
                R.id.tv_name,
                helper.itemView.context.resources.getColor(R.color.common_text)
            )
            helper.setGone(R.id.iv_arrow_right, true)
        }
    }
}
