/*
 * A second function object that accepts a result model and ignores it.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel

private object ApiListRequestModelNoOp2 : (ReturnModel<*>) -> Unit {
    override fun invoke(result: ReturnModel<*>) { }
}
