/*
 * Supplies blacklist records page by page. For each load, the base paging source gives a start
 * offset and a length, which are written into the params and sent to the list endpoint.
 */
package cn.zenmerio.jdwl.module.starassess

import androidx.compose.runtime.internal.StabilityInferred
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.bean.remote.BlacklistParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

@StabilityInferred(parameters = 0)
class StarAssessPagingSource protected constructor(
    apiParams: BlacklistParams,
    service: ApiService
) : BasePagingSource<Blacklist>({ start, length ->
    // Page window is passed to the API as strings
    apiParams.start = "$start"
    apiParams.length = "$length"
    /**
     * The same BlacklistParams instance is rewritten for every page, so any other filter fields
     * set on it stay in force across loads.
     */
    service.heimingdanList(apiParams)
})
