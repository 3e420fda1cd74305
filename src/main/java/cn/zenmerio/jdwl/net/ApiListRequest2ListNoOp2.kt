/*
 * A second function object that takes a list result and ignores it.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel

private object ApiListRequest2ListNoOp2 : (ListReturnModel<*>) -> Unit {
    override fun invoke(result: ListReturnModel<*>) { }
}
