/*
 * Click handler that sends a CompanyResult to one of two selection methods on
 * SelectCompanyActivity, chosen by its isJd value.
 */
package cn.zenmerio.jdwl.module.common

import android.view.View
import cn.zenmerio.jdwl.bean.remote.CompanyResult

internal class SelectCompanyActivityJdClickListener(
    private val item: CompanyResult,
    private val activity: SelectCompanyActivity
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        val jd = item.isJd
        // Only isJd equal to 1 goes to selectJdCompany with dwId; null or any other value passes
        // the whole item to selectCompany.
        if (jd == null || jd != 1) {
            activity.selectCompany(item)
        } else {
            activity.selectJdCompany(item.dwId)
        }
    }
}
