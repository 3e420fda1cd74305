/*
 * Feeds paged car lists to BasePagingSource by calling carList with each requested start and
 * length.
 */
package cn.zenmerio.jdwl.module.car

import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.bean.remote.CarParams
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class CarPagingSource(
    private val service: ApiService,
    private var apiParams: CarParams
) :
    BasePagingSource<Car>({ start, length ->
        apiParams.start = start.toString()
        apiParams.length = length.toString()
        service.carList(apiParams)
    })
