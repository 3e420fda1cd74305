/*
 * Handles the company detail response by centring the map on the company and starting location if
 * none exists yet. It closes the page when isJd is 1 and lyMingcheng is blank. Otherwise it shows
 * a summary of earlier safety checks from the check result.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompCheckResult
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import com.amap.api.maps.model.LatLng

internal class CompanyDetailHandler(private val fragment: AqjcInsertBasicFragment, private val detail: CompCheckResult) : (ReturnModel<CompanyResult>) -> Unit {
    override fun invoke(result: ReturnModel<CompanyResult>) {
        val companyResult = result.data
        // Latitude is dwWeidu and longitude is dwJingdu, each passed through orZero, even when
        // data is null.
        fragment.moveCamera(LatLng(companyResult?.dwWeidu.orZero(), companyResult?.dwJingdu.orZero()))
        if (!fragment.mapHelper.isLocated()) {
            fragment.startLocation()
        }
        //isJd 为 1 且 lyMingcheng 为空时提示并关闭页面
        if (companyResult?.isJd == 1) {
            val lyMingcheng = companyResult.lyMingcheng
            if (lyMingcheng.isNullOrBlank()) {
                fragment.viewDelegate.showToast(fragment.getString(R.string.aqjc_yjpp_hint))
                // The activity is finished only while the fragment is still added, since
                // requireActivity would throw otherwise.
                if (fragment.isAdded) {
                    fragment.requireActivity().finish()
                }
                return
            }
        }

        //显示检查记录
        if (detail.aqjcCount == 0) {
            fragment.viewDelegate.showConfirm("这是您第一次对此单位进行检查", "安全检查概况")
        } else {
            var hintStr = "检查次数：${detail.aqjcCount}\n上次检查时间：${detail.reqDate}\n上次检查未通项数：${detail.proNameList.size}"
            if (detail.proNameList.isNotEmpty()) {
                hintStr += "\n\n上次检查问题："
                var index = 0
                // Problems are numbered from 1, so two names give the lines "1. a" and "2. b".
                detail.proNameList.forEach { hintStr += "\n${++index}. $it" }
            }
            fragment.viewDelegate.showConfirm(hintStr, "安全检查概况")
        }
    }
}
