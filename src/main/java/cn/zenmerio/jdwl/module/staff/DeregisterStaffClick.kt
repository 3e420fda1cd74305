/*
 * Shows a confirmation dialog for a staff row; only pressing the positive button calls
 * StaffListActivity.updateStaffStatus for this item. The negative button is given no listener.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.StaffListResult

internal class DeregisterStaffClick(
    private val activity: StaffListActivity, private val item: StaffListResult
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        IosDialog.Builder(activity.context)
            .setTitle("温馨提示")
            .setMessage("是否注销该人员信息")
            .setPositiveButton("注销") { dialog: View -> confirmDeregister(activity, item, dialog) }
            .setNegativeButton("取消", null)
            .create()
    }

    private fun confirmDeregister(activity: StaffListActivity, item: StaffListResult, view: View) {
        // Status 1 is sent here; RestoreStaffClick sends 2 through the same call.
        StaffListActivity.updateStaffStatus(activity, item, 1)
    }

}
