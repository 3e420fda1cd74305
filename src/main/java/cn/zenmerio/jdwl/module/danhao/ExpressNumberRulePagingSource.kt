/*
 * Loads express-number rules in pages, writing the start and length it receives into the params
 * before the list call.
 */
package cn.zenmerio.jdwl.module.danhao

import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.paging.BasePagingSource

class ExpressNumberRulePagingSource(
    private val service: ApiService,
    apiParams: ExpressNumberRuleParams
) : BasePagingSource<ExpressNumberRule>({ start, length ->
    apiParams.start = start.toString()
    apiParams.length = length.toString()
    service.danhaoRulesList(apiParams)
}) {
    private var params = apiParams
}
