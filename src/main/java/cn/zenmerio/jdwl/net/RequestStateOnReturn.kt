/*
 * Response callback that returns Unit and ignores the given response.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel

internal object RequestStateOnReturn : (ReturnModel<*>) -> Unit {
  override fun invoke(it: ReturnModel<*>) = Unit
}
