/*
 * Wraps person-list result handling as a function object, usable as a callback; invoke simply
 * forwards each result to handleResult.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.AqjcPersonBeianResult

object LoadTotalResultHandler : (ReturnModel<AqjcPersonBeianResult>) -> Unit {

    fun handleResult(t: ReturnModel<AqjcPersonBeianResult>) {

    }

    override fun invoke(t: ReturnModel<AqjcPersonBeianResult>) {
        handleResult(t)
    }

}
