/*
 * Handles the company check response by copying its result into the fragment's form items and
 * refreshing those rows. It then requests the company detail, and CompanyDetailHandler receives
 * that response along with this check result.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.CompCheckResult
import cn.zenmerio.jdwl.net.requestWithLoading

internal class CompCheckHandler(private val fragment: AqjcInsertBasicFragment, private val compId: String) : (ReturnModel<CompCheckResult>) -> Unit {
    override fun invoke(it: ReturnModel<CompCheckResult>) {
        // A response without data stops here, so no detail request is made.
        val checkResult = it.data ?: return
        fragment.applyCheckResult(checkResult)
        fragment.bjcCompItem.value = checkResult.ztName
        // The two flags are isJd then isWl, and only the string "1" counts as checked.
        fragment.ywlxItem.checkedArray = booleanArrayOf(checkResult.isJd == "1", checkResult.isWl == "1")
        fragment.adapter.notifyItemChanged(fragment.items.indexOf(fragment.bjcCompItem))
        fragment.adapter.notifyItemChanged(fragment.items.indexOf(fragment.ywlxItem))
        //加载单位详情
        fragment.requestWithLoading(
            fragment.viewDelegate,
            api = CompanyDetailRequest(fragment, compId),
            success = CompanyDetailHandler(fragment, checkResult)
        )
    }
}
