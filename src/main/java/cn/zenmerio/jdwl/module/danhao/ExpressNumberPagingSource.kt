/*
 * Feeds BasePagingSource pages of express numbers, each fetched by one danhaoList call.
 */
package cn.zenmerio.jdwl.module.danhao

import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.bean.remote.ExpressNumberParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class ExpressNumberPagingSource(
    private val service: ApiService, private var apiParams: ExpressNumberParams
) : BasePagingSource<ExpressNumber>({ offset, pageSize ->
    apiParams.start = offset.toString()
    apiParams.length = pageSize.toString()
    service.danhaoList(apiParams)
})
