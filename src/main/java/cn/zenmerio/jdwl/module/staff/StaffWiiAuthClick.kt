/*
 * Hands the clicked staff item to StaffListActivity.startWiiAuth; the clicked View is not used.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View
import cn.zenmerio.jdwl.bean.remote.StaffListResult

internal class StaffWiiAuthClick(
    private val activity: StaffListActivity,
    private val item: StaffListResult
) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        StaffListActivity.startWiiAuth(activity, item)
    }

}
