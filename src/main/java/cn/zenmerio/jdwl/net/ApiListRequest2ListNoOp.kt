/*
 * Function object that takes a list result and does nothing with it.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel

private object ApiListRequest2ListNoOp : (ListReturnModel<*>) -> Unit {
    override fun invoke(result: ListReturnModel<*>) { }
}
