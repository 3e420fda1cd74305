/*
 * Builds paged Client lists by giving BasePagingSource a loader that calls service.xieyikehuList.
 */
package cn.zenmerio.jdwl.module.client

import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.bean.remote.ClientParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class ClientXyPagingSource(
    private val service: ApiService,
    private var apiParams: ClientParams
): BasePagingSource<Client>(
    listApi = { start, length ->
        apiParams.start = start.toString()
        apiParams.length = length.toString()
        service.xieyikehuList(apiParams)
    }
)
