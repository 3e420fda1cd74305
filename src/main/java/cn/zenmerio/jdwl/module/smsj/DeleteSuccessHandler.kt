/*
 * Reacts to a successful delete by showing a toast and rerunning the list fragment's search.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel

internal class DeleteSuccessHandler(private val fragment: SmsjWlListFragment) : (ReturnModel<String>) -> Unit {
  fun onDeleteSuccess(it: ReturnModel<String>) {
    fragment.viewDelegate.showToast("删除成功")
    SmsjWlListFragment.applySearchOf(fragment)
  }

  /**
   * Lets the handler be passed where a plain function callback is expected.
   */
  override fun invoke(result: ReturnModel<String>) { onDeleteSuccess(it = result) }
}
