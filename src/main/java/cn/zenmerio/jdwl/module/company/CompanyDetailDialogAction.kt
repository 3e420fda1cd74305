/*
 * Click handler that opens CompanyDetailActivity with just the item's dwId and the CompType looked
 * up from its ztLx, ignoring the clicked view.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType

class CompanyDetailDialogAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
): (View?) -> Unit {
    override fun invoke(view: View?) {
        CompanyDetailActivity.start(activity.context, item.dwId, CompType.findByType(item.ztLx))
    }
}
