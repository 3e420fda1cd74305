/*
 * Loads pages of TransportMode records: each page writes its start index and page size, as
 * strings, into the shared params object before calling service.ysModeList.
 */
package cn.zenmerio.jdwl.module.ysmode

import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.bean.remote.TransportModeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class TransportModePagingSource(private val service: ApiService, private var params: TransportModeParams) :
        BasePagingSource<TransportMode>({ startIndex, pageSize ->
            params.start = startIndex.toString()
            params.length = pageSize.toString()
            service.ysModeList(params)
        })
