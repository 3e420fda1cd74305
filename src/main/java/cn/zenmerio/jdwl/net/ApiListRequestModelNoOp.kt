/*
 * Function object that takes a result model and ignores it.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel

private object ApiListRequestModelNoOp : (ReturnModel<*>) -> Unit {
    override fun invoke(result: ReturnModel<*>) { }
}
