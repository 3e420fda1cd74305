/*
 * Runs after a successful cert-token verification: it shows a success toast and turns off the
 * activity's loading state through StaffListActivity.setLoading.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel

internal class WiiAuthVerifySuccessCallback(
    private val activity: StaffListActivity
) : (ReturnModel<String>) -> Unit {
    override fun invoke(data: ReturnModel<String>) {
        onVerifySuccess(data)
    }

    private fun onVerifySuccess(data: ReturnModel<String>) {
        activity.viewDelegate.showToast("人员认证成功")
        StaffListActivity.setLoading(activity, false)
    }

}
