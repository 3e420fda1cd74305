/*
 * A single shared callback for loaded assessing-result lists: invoke forwards to onDataLoaded,
 * whose empty body ignores any result, null included.
 */
package cn.zenmerio.jdwl.module.assessing

import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.jdwl.bean.remote.AssessingResult

object LoadDataCallback :
    (ListReturnModel<List<AssessingResult>>?) -> Unit
{
    // The loaded result needs no further handling here.
    fun onDataLoaded(it: ListReturnModel<List<AssessingResult>>?) {
    }
    override fun invoke(result: ListReturnModel<List<AssessingResult>>?) {
        onDataLoaded(result)
    }
}
