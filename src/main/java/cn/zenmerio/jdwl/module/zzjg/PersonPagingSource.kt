/*
 * Loads staff list pages. For each request, the lambda writes the page start and length as strings
 * into the shared params object, then calls personList.
 */
package cn.zenmerio.jdwl.module.zzjg

import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class PersonPagingSource(
    private val service: ApiService,
    private var apiParams: StaffListModel,
) : BasePagingSource<StaffListResult>({ start, length ->
    apiParams.start = start.toString()
    apiParams.length = length.toString()
    service.personList(apiParams)
})
