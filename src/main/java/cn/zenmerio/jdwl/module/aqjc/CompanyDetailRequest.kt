/*
 * Suspending call that fetches details for compId through companyDetail and returns the
 * ReturnModel<CompanyResult> that CompanyDetailHandler consumes.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.CompanyResult

internal class CompanyDetailRequest(private val fragment: AqjcInsertBasicFragment, private val compId: String) : suspend () -> ReturnModel<CompanyResult> {
    override suspend fun invoke(): ReturnModel<CompanyResult> = fragment.apiService.companyDetail(compId.orEmpty())
}
