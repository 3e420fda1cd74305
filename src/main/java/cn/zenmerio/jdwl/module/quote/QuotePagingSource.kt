package cn.zenmerio.jdwl.module.quote

import cn.zenmerio.jdwl.bean.remote.Quote
import cn.zenmerio.jdwl.bean.remote.QuoteParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

/**
 * The same QuoteParams object the caller passed in is changed on every page load, so it keeps the
 * last window.
 */
class QuotePagingSource(private val apiService: ApiService, private var apiParams: QuoteParams) :
        BasePagingSource<Quote>({ start, length ->
            // Writes the requested page window into the shared params before each request
            apiParams.start = start.toString()
            apiParams.length = length.toString()
            apiService.baojiaList(apiParams)
        })
