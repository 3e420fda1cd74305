/*
 * Response callback that does nothing with the response it receives.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ReturnModel

internal object ApiRequestVMStateOnReturn : (ReturnModel<*>) -> Unit {
  override fun invoke(it: ReturnModel<*>) {
  }
}
