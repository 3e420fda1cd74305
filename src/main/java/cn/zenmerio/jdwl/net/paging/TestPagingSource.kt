/*
 * Feeds BasePagingSource from service.personList, writing each requested page number and size as
 * strings into the shared apiParams object, which is mutated before every call.
 */
package cn.zenmerio.jdwl.net.paging

import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.net.ApiService

class TestPagingSource protected constructor(
    apiParams: StaffListModel,
    service: ApiService
) : BasePagingSource<StaffListResult>({ page, pageSize ->
    apiParams.start = page.toString()
    apiParams.length = pageSize.toString()
    service.personList(apiParams)
})
