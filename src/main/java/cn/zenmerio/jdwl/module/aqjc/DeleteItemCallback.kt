/*
 * After a successful delete, shows a toast and removes the row at the captured position from the
 * fragment's adapter.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.net.bean.ReturnModel

private class DeleteItemCallback(private val fragment: AqjcListFragment, private val position: Int) : (ReturnModel<String>) -> Unit {
    override fun invoke(it: ReturnModel<String>) {
        fragment.viewDelegate.showToast("删除成功")
        fragment.adapter.remove(position)
    }
}
