/*
 * Click handler that opens the company detail screen for one CompanyResult, passing its dwId and
 * the CompType that findByType resolves from its ztLx.
 */
package cn.zenmerio.jdwl.module.common

import android.view.View
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity

internal class SelectCompanyActivityDetailClickListener(
    private val activity: SelectCompanyActivity,
    private val item_jd: CompanyResult
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // Started from the activity's context; the clicked View argument is not used.
        CompanyDetailActivity.start(
            activity.context,
            item_jd.dwId,
            CompType.findByType(item_jd.ztLx)
        )
    }
}
