/*
 * Fills one row per OnSiteStatisticsResult using the item_onsite_statistics_police layout. It
 * shows the same fields as the person rows, plus the xcry and zcry counts.
 */
package cn.zenmerio.jdwl.adapter

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 现场公武警
 */
class OnSitePoliceAdapter(data: List<OnSiteStatisticsResult>?) :
        BaseQuickAdapter<OnSiteStatisticsResult, BaseViewHolder>(R.layout.item_onsite_statistics_police, data) {

    override fun convert(helper: BaseViewHolder, item: OnSiteStatisticsResult) {
        // Here the name goes into tv_company_name. Counts pass through TransUtils.defaultToZero,
        // and sml and cjsj pass through TransUtils.nullToEmpty, the same as in the person rows.
        helper.setText(R.id.tv_company_name, item.name)
        helper.setText(R.id.tv_person_count, TransUtils.defaultToZero(item.xcry))
        helper.setText(R.id.tv_zc_person_count, TransUtils.defaultToZero(item.zcry))
        helper.setText(R.id.tv_company_count, TransUtils.defaultToZero(item.xcqy))
        helper.setText(R.id.tv_count_yxc, TransUtils.defaultToZero(item.yxc))
        helper.setText(R.id.tv_count_rate, TransUtils.nullToEmpty(item.sml))
        helper.setText(R.id.tv_count_ycj, TransUtils.defaultToZero(item.ycj))
        helper.setText(R.id.tv_count_wcj, TransUtils.defaultToZero(item.wcj))
        helper.setText(R.id.tv_time, TransUtils.nullToEmpty(item.cjsj))
    }

}
