/*
 * Rewrites the annex at a fixed index with a newly picked credential type and name, then refreshes
 * only that row.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

import cn.zenmerio.jdwl.constant.MapConstant

internal class UpdateAnnexCallback(
    private val activity: CompanyUpdateActivity,
    private val index: Int
) :
    Function3<View?, Int, String, Unit> {
    override fun invoke(v: View?, position: Int, text: String) {
        updateAnnex(v, position, text)
    }

    private fun updateAnnex(v: View?, position: Int, text: String) {
        activity.annexList[index].zzName = text
        // Position indexes the keys of the same filtered map that the choices are built from.
        activity.annexList[index].zzType = MapConstant
            .getCredentialTypesFiltered(activity.deliveryChecked)
            .keys.toList()[position]

        activity.annexAdapter.notifyItemChanged(index)
    }
}
