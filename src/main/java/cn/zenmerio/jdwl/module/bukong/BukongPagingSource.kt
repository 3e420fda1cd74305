package cn.zenmerio.jdwl.module.bukong

import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.bean.remote.BukongParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

/**
 * Each load overwrites start and length on the shared params object, so it holds the last page
 * requested.
 */
class BukongPagingSource(
    private val apiService: ApiService,
    private var apiParams: BukongParams,
) : BasePagingSource<Bukong>({start, length ->
    // modify the parameters for this request
    apiParams.start = start.toString()
    apiParams.length = length.toString()
    // invoke the request of that parameter
    apiService.bukongList(apiParams)
})
