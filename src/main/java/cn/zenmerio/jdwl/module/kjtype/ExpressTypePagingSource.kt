/*
 * Pages express types by writing each requested page and page size into the params as strings,
 * then calling the list endpoint.
 */
package cn.zenmerio.jdwl.module.kjtype

import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.bean.remote.ExpressTypeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class ExpressTypePagingSource(
		private val service: ApiService,
		private var apiParams: ExpressTypeParams,
) : BasePagingSource<ExpressType>({ page, pageSize ->
	apiParams.start = page.toString()
	apiParams.length = pageSize.toString()
	service.kjTypeList(apiParams)
})
