/*
 * Reports the result of a cancel or restore request with a toast, then closes the prompt.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel

internal class StaffListActivityCancelCallback(private val type: Int, private val activity: StaffListActivity) :
    (ReturnModel<String>) -> Unit {
    override fun invoke(it: ReturnModel<String>) {
        if (type == 1) { // 注销
            activity.viewDelegate.showToast("注销成功")
        } else if (type == 2) {// 恢复
            activity.viewDelegate.showToast("恢复成功")
        }

        // Runs for every type, including ones with no toast.
        activity.viewDelegate.dismissPrompt()

        return
    }

}
