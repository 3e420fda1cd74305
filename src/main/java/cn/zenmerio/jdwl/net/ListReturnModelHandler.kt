/*
 * A shared list-response callback; invoking it forwards the result to a private handler whose body
 * is empty.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel

object ListReturnModelHandler : (ListReturnModel<Any>) -> Unit {
    override fun invoke(result: ListReturnModel<Any>) {
        handleResult(result)
    }

    private fun handleResult(it: ListReturnModel<Any>) {}
}
