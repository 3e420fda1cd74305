/*
 * Click handler that opens CompanyDetailActivity for the item's dwId and the CompType looked up
 * from its ztLx, passing its appTaskId and the fixed values 4 and 300.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType

class CompanyDetailAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        CompanyDetailActivity.start(
            activity.context,
            item.dwId,
            CompType.findByType(item.ztLx),
            item.appTaskId,
            4,
            300
        )
    }
}
