/*
 * Feeds the goods-type list endpoint into paging: each load writes the page value and size into
 * the shared params as strings, then calls wpTypeList.
 */
package cn.zenmerio.jdwl.module.goodstype

import cn.zenmerio.jdwl.bean.remote.GoodsType
import cn.zenmerio.jdwl.bean.remote.GoodsTypeParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class GoodsTypePagingSource(private val apiService: ApiService, private var params: GoodsTypeParams) :
    BasePagingSource<GoodsType>(
        { page, size ->
            params.start = page.toString()
            params.length = size.toString()
            apiService.wpTypeList(params)
        }
    )
