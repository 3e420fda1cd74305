package cn.zenmerio.jdwl.module.backlist

import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.bean.remote.BlacklistParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

// Each page request writes its offset and size into the shared params before querying.
class BlacklistPagingSource(
    private val service: ApiService,
    private var apiParams: BlacklistParams
) : BasePagingSource<Blacklist>({ start, length ->
    apiParams.start = start.toString()
    /**
     * Page offset and size are sent as strings, and each request overwrites the previous page's
     * values.
     */
    apiParams.length = length.toString()
    /**
     * Any filter fields already set on apiParams go out unchanged with every page request.
     */
    service.heimingdanList(apiParams)
})
