/*
 * Opens StaffUpdateActivity for the clicked item's ry_id with mode argument 2, ignoring the
 * clicked View.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import cn.zenmerio.jdwl.bean.remote.StaffListResult

internal class EditStaffClick(
    private val activity: StaffListActivity,
    private val item: StaffListResult
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        StaffUpdateActivity.start(activity.context, item.ry_id, 2)
    }

}
