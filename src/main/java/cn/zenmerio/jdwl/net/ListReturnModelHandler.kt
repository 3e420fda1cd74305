package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel

/**
 * Result callback that accepts a list model and does nothing with it.
 */
object ListReturnModelHandler : (ListReturnModel<Any>) -> Unit {
    override fun invoke(p1: ListReturnModel<Any>) {
        handleResult(p1)
    }

    private fun handleResult(it: ListReturnModel<Any>) {}
}
