/*
 * Supplies pages of clients to BasePagingSource through a lambda that writes each requested start
 * and length into shared params before calling the list endpoint.
 */
package cn.zenmerio.jdwl.module.client

import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.bean.remote.ClientParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class ClientPagingSource(private val service: ApiService, private var apiParams: ClientParams) : BasePagingSource<Client>(
    { start, length ->
        apiParams.start = start.toString()
        apiParams.length = length.toString()
        service.kehuList(apiParams)
    }
)
