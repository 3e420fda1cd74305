/*
 * Pages the company star list from pingjiList; each load writes start and page size as strings
 * into the shared apiParams, which changes the caller's object in place.
 */
package cn.zenmerio.jdwl.module.companystar

import cn.zenmerio.jdwl.bean.remote.CompanyStarListParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class CompanyStarPagingSource(
    private val service: ApiService,
    private var apiParams: CompanyStarListParams
) : BasePagingSource<CompanyStarListResult>({start, pageSize ->
    apiParams.start = start.toString()
    apiParams.length = pageSize.toString()
    service.pingjiList(apiParams)
})
