/*
 * Fills one statistics row per OnSiteStatisticsResult using the item_onsite_statistics_person
 * layout. convert sets the name unchanged, passes the count fields through
 * TransUtils.defaultToZero, and passes the sml and cjsj text fields through TransUtils.nullToEmpty
 * before setting each on its view.
 */
package cn.zenmerio.jdwl.adapter

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 现场人作业统计
 */
class OnSitePersonAdapter(data: List<OnSiteStatisticsResult>?) :
        BaseQuickAdapter<OnSiteStatisticsResult, BaseViewHolder>(R.layout.item_onsite_statistics_person, data) {

    override fun convert(helper: BaseViewHolder, item: OnSiteStatisticsResult) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_company_count, TransUtils.defaultToZero(item.xcqy))
        helper.setText(R.id.tv_count_yxc, TransUtils.defaultToZero(item.yxc))
        helper.setText(R.id.tv_count_rate, TransUtils.nullToEmpty(item.sml))
        helper.setText(R.id.tv_count_ycj, TransUtils.defaultToZero(item.ycj))
        helper.setText(R.id.tv_count_wcj, TransUtils.defaultToZero(item.wcj))
        helper.setText(R.id.tv_time, TransUtils.nullToEmpty(item.cjsj))
    }

}
