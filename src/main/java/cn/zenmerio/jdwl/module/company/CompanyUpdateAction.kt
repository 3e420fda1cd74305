/*
 * Click handler that opens CompanyUpdateActivity for the item's dwId and the CompType looked up
 * from its ztLx, passing the fixed values 2 and 300.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType

class CompanyUpdateAction(
    private val activity: CompanyListActivity,
    private val item: CompanyResult
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        CompanyUpdateActivity.start(activity.context, item.dwId, 2, CompType.findByType(item.ztLx), 300)
    }
}
