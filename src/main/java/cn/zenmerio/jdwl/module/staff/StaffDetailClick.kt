/*
 * Opens StaffDetailActivity for the clicked item's ry_id; the clicked View is not used.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import cn.zenmerio.jdwl.bean.remote.StaffListResult

internal class StaffDetailClick(private val activity: StaffListActivity, private val item: StaffListResult) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        StaffDetailActivity.start(activity.context, item.ry_id)
    }
}
