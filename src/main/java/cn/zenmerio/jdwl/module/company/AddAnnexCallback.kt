/*
 * Builds a new annex from a picked credential type and an entered name, appends it to the
 * activity's list and announces the insertion at the last index.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

import cn.zenmerio.jdwl.bean.remote.CompanyAnnex
import cn.zenmerio.jdwl.constant.MapConstant

internal class AddAnnexCallback(private val activity: CompanyUpdateActivity) :
    Function3<View?, Int, String, Unit> {
    override fun invoke(v: View?, position: Int, text: String) {
        addAnnex(v, position, text)
    }

    private fun addAnnex(v: View?, position: Int, text: String) {
        val annex =
            CompanyAnnex()

        // Position indexes the filtered map's keys, so the shown choices must use the same filter
        // and order.
        annex.zzType = MapConstant
            .getCredentialTypesFiltered(activity.deliveryChecked).keys.toList()[position]
        annex.zzName = text

        activity.annexList.add(annex)

        activity.annexAdapter.notifyItemInserted(activity.annexList.size - 1)
    }
}
